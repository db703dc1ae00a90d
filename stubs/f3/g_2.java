// An obfuscated class that R8 merged from several sources: c packs Compose's IntSize / Size (width in
// the high 32 bits, height in the low), n and q tell the picker rows which files have an extracted
// icon (plain APKs, and the bundle formats of ApkFileScanner.APK_EXTENSIONS).
package f3;

import java.util.Locale;

public final class g_2 {
    private g_2() {
    }

    public static long c(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public static long c(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static boolean n(String fileName) {
        String name = lower(fileName);
        return name.endsWith(".apk") || name.endsWith(".apk.1");
    }

    public static boolean q(String fileName) {
        String name = lower(fileName);
        for (Object extension : app.download.ApkFileScanner.APK_EXTENSIONS) {
            if (name.endsWith((String) extension)) {
                return true;
            }
        }
        return false;
    }

    private static String lower(String fileName) {
        return fileName == null ? "" : fileName.toLowerCase(Locale.ROOT);
    }
}
