// SKELETON stand-in for Compose (node.i); members follow.
package node;

public class i {
}
