// Stand-in for Compose's Modifier.Node under the obfuscated name: d = the node itself, p = attached,
// f = kind set, g = aggregate child kind set, i = child. The stand-in builds no node chains, so these
// keep their defaults unless set.
package e0;

public class o_2 {
    public o_2 d = this;
    public boolean p;
    public int f;
    public int g;
    public o_2 i;
}
