// Stand-in for Compose's ComposeUiNode.Companion under the obfuscated name: b = Constructor,
// e = SetMeasurePolicy, d = SetResolvedCompositionLocals, f = SetCompositeKeyHash, c = SetModifier.
package D0;

import compose.NodeFactoryImpl;
import compose.NodeSetterImpl;

public final class i_2 {
    public static final n_2 b = new NodeFactoryImpl();
    public static final h_2 e = new NodeSetterImpl("measurePolicy");
    public static final h_2 d = new NodeSetterImpl("compositionLocals");
    public static final h_2 f = new NodeSetterImpl("compositeKeyHash");
    public static final h_2 c = new NodeSetterImpl("modifier");
}
