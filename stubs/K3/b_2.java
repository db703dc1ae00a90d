// Stand-in for OkHttp's internal utilities (okhttp3.internal.Util) under the obfuscated name: a is
// the empty byte array, x(value, default) reads a non-negative int (clamped, default when absent).
package K3;

public final class b_2 {
    public static final byte[] a = new byte[0];

    private b_2() {
    }

    public static int x(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            long parsed = Long.parseLong(value);
            if (parsed > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            return parsed < 0 ? 0 : (int) parsed;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
