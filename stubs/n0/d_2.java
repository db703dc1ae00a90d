// Stand-in for Compose's DrawScope defaults (n0.d_2); nothing is rendered.
package n0;

public final class d_2 {
    private d_2() {}

    // drawRect(scope, color, size, mask): draws nothing; the stand-in does not render.
    public static void Q(b_2 scope, long color, long size, int mask) {
    }

    // drawCircle(scope, color, radius, center, mask): draws nothing; the stand-in does not render.
    public static void q(b_2 scope, long color, float radius, long center, int mask) {
    }
}
