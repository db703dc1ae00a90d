// Stand-in for Compose's ComposeUiNode setter functions under a renamed name: sets one property of
// the node being built.
package node;

public interface NodeSetter {
    void set(compose.UiNode node, Object value);
}
