// Stand-in for Compose's Offset accessors (k0.c_2): d = x, e = y of a packed Offset.
package k0;

public final class c_2 {
    private c_2() {}

    // x of a packed Offset (float bits in the high word).
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    // y of a packed Offset (float bits in the low word).
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
