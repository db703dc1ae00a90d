package app.files;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Package file kinds by name (case-insensitive): single APKs (.apk), split parts (.apk.1,
 * name.apk (2).1 ...), bundles (.xapk .apks .apkm .apkz .1z), zips and OBB data.
 */
public class FileTypes {
    private static final String[] BUNDLES = {".xapk", ".apks", ".apkm", ".apkz", ".1z"};
    private static final Pattern SPLIT_PART = Pattern.compile(".*\\.apk.*\\.1");

    private static String lower(String name) {
        return name == null ? "" : name.toLowerCase(Locale.ROOT);
    }

    public static boolean isApk(String name) {
        return lower(name).endsWith(".apk");
    }

    public static boolean isSplitApk(String name) {
        String lower = lower(name);
        return lower.endsWith(".apk.1") || SPLIT_PART.matcher(lower).matches();
    }

    public static boolean isBundle(String name) {
        String lower = lower(name);
        for (String extension : BUNDLES) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isXapk(String name) {
        return isBundle(name);
    }

    public static boolean isZip(String name) {
        return isBundle(name) || lower(name).endsWith(".zip");
    }

    public static boolean isObb(String name) {
        return lower(name).endsWith(".obb");
    }

    /**
     * A file the installer opens: an APK, a split part or a bundle.
     */
    public static boolean isSupportedFile(String name) {
        return isApk(name) || isSplitApk(name) || isBundle(name);
    }
}
