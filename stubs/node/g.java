// SKELETON stand-in for Compose (node.g); members follow.
package node;

public class g {
}
