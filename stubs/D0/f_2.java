// Stand-in for Compose's DelegatableNode helpers under the obfuscated name: s = requireLayoutCoordinates,
// j = the nearest ancestor's value for a key. The stand-in lays nothing out and keeps no node tree:
// there are no coordinates, and no ancestor provides anything.
package D0;

public final class f_2 {
    private f_2() {}

    public static g0_2 s(l_2 node) {
        throw new IllegalStateException("The Compose stand-in lays nothing out: no layout coordinates");
    }

    /** requireCoordinator(node, kind): none without a layout tree. */
    public static g0_2 r(Object node, int kind) {
        return s(null);
    }

    /** The next node of a traversal stack (removeLast), or null when it is empty. */
    public static e0.o_2 f(T.d_2 stack) {
        if (stack == null || stack.f == 0) return null;
        return (e0.o_2) stack.d[--stack.f];
    }

    public static Object j(l_2 node, Object key) {
        return null;
    }
}
