// Stand-in for Compose's DelegatableNode helpers under the obfuscated name: s = requireLayoutCoordinates,
// j = the nearest ancestor's value for a key. The stand-in lays nothing out and keeps no node tree:
// there are no coordinates, and no ancestor provides anything.
package D0;

public final class f_2 {
    private f_2() {}

    public static g0_2 s(l_2 node) {
        throw new IllegalStateException("The Compose stand-in lays nothing out: no layout coordinates");
    }

    public static Object j(l_2 node, Object key) {
        return null;
    }
}
