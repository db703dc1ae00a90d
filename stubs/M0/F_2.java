// Stand-in for Compose's TextRange under the obfuscated name: a = the packed (start << 32 | end),
// d/e = start/end of a packed range, g = its text.
package M0;

public final class F_2 {
    public final long a;

    public F_2(long packed) {
        this.a = packed;
    }

    public static int d(long packed) {
        return (int) (packed >> 32);
    }

    public static int e(long packed) {
        return (int) packed;
    }

    /** collapsed: start == end. */
    public static boolean f(long packed) {
        return d(packed) == e(packed);
    }

    public static String g(long packed) {
        return "TextRange(" + d(packed) + ", " + e(packed) + ")";
    }

    @Override
    public String toString() {
        return g(a);
    }
}
