// Stand-in for Compose's Modifier.Node under the obfuscated name: d = the node itself, p = attached.
// The stand-in keeps no node chain, so nothing is ever attached.
package e0;

public class o_2 {
    public o_2 d = this;
    public boolean p;
}
