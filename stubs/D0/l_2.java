// Stand-in for Compose's DelegatableNode interface under the obfuscated name (a modifier node; the
// stand-in keeps no node chain).
package D0;

public interface l_2 {
}
