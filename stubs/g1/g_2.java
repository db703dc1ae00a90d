// Stand-in for Compose's Offset(x, y) packing (g1.g_2.e) and core-ktx's Uri.toFile (g1.g_2.q).
package g1;

public final class g_2 {
    private g_2() {}

    // Packs two floats into an Offset: x bits high, y bits low.
    public static long e(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Uri.toFile: the path of a "file" Uri; any other scheme is refused.
    public static java.io.File q(android.net.Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }
        return new java.io.File(uri.getPath());
    }
}
