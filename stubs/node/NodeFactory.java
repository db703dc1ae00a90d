// Stand-in for Compose's ComposeUiNode.Constructor under a renamed name.
package node;

public interface NodeFactory {
}
