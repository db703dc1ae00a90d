// Stand-in for Compose's ComposeUiNode.Constructor (no Compose artifact serves the renamed names).
package compose;

public final class NodeFactoryImpl implements node.NodeFactory, D0.n_2 {
}
