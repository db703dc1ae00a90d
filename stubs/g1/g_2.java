// Stand-in for Compose's Offset(x, y) packing (g1.g_2.e).
package g1;

public final class g_2 {
    private g_2() {}

    // Packs two floats into an Offset: x bits high, y bits low.
    public static long e(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
