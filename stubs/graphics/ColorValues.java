// Stand-in for Compose's Color constants under a renamed name: colours are packed longs;
// UNSPECIFIED is 16L as the callers compare it.
package graphics;

public final class ColorValues {
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;

    /** copy(alpha): the ARGB colour in the high 32 bits with its alpha replaced. */
    public static long withAlpha(long color, float alpha) {
        if (color == UNSPECIFIED) return color;
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((argb & 0x00FFFFFF) | (a << 24)) & 0xFFFFFFFFL) << 32;
    }
}
