// SKELETON stand-in for Compose (node.f); members follow.
package node;

public class f {
}
