// Stand-in for Compose's ComposeUiNode.Companion under a renamed name; the same objects as D0.i_2's.
package node;

public final class NodeSetters {
    public static final NodeFactory constructor = (NodeFactory) D0.i_2.b;
    public static final NodeSetter setMeasurePolicy = (NodeSetter) D0.i_2.e;
    public static final NodeSetter setCompositionLocalMap = (NodeSetter) D0.i_2.d;
    public static final NodeSetter setCompositeKeyHash = (NodeSetter) D0.i_2.f;
    public static final NodeSetter setModifier = (NodeSetter) D0.i_2.c;
}
