// Stand-in for Compose's Color companion constants under the obfuscated name: b = Black, c = White,
// d = Red, f = Transparent (Compose colour longs).
package app.canvas;

public final class t_2 {
    public static final long b = J_2.d(0xFF000000L);
    public static final long c = J_2.d(0xFFFFFFFFL);
    public static final long d = J_2.d(0xFFFF0000L);
    public static final long f = J_2.d(0x00000000L);
}
