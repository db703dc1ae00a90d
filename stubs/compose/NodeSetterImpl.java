// Stand-in for Compose's ComposeUiNode setters (no Compose artifact serves the renamed names): the
// measure policy gives the node its kind, the modifier is kept for clicks; the rest is recorded.
package compose;

public final class NodeSetterImpl implements node.NodeSetter, D0.h_2 {
    public final String what;

    public NodeSetterImpl(String what) {
        this.what = what;
    }

    @Override
    public void set(UiNode node, Object value) {
        switch (what) {
            case "measurePolicy":
                if (value instanceof Policy && "Layout".equals(node.kind)) node.kind = ((Policy) value).kind;
                break;
            case "modifier":
                node.modifier = value;
                break;
            default:
                break;
        }
    }
}
