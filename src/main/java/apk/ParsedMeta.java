package apk;

import java.util.Map;

/**
 * What one APK's manifest says about it, read from the attribute map the resolver collects
 * ("package", "android:versionCode", "split", "android:minSdkVersion" ... keyed "prefix:name").
 * InstallerUtilsKt.classifySplit picks the subclass: base, feature, ABI, density, locale or unknown
 * split. Missing or unreadable numbers are 0.
 */
public abstract class ParsedMeta {
    public final String packageName;
    public final long versionCode;
    public final String splitId;
    public final int minSdkVersion;
    public final int targetSdkVersion;
    public final int maxSdkVersion;

    public ParsedMeta(Map<String, String> manifest) {
        this.packageName = manifest.get("package");
        long code = parseLong(manifest.get("android:versionCode"));
        long major = parseLong(manifest.get("android:versionCodeMajor"));
        this.versionCode = (major << 32) | (code & 0xffffffffL);
        this.splitId = manifest.get("split");
        this.minSdkVersion = (int) parseLong(manifest.get("android:minSdkVersion"));
        this.targetSdkVersion = (int) parseLong(manifest.get("android:targetSdkVersion"));
        this.maxSdkVersion = (int) parseLong(manifest.get("android:maxSdkVersion"));
    }

    public final String getPackageName() {
        return packageName;
    }

    /** Decimal or 0x-hex text; anything else (a codename such as "Q", a reference) is 0. */
    public static long parseLong(String value) {
        if (value == null) {
            return 0L;
        }
        String text = value.trim();
        try {
            if (text.startsWith("0x") || text.startsWith("0X")) {
                return Long.parseLong(text.substring(2), 16);
            }
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The part of a config split's name after its last "config.", or the whole name. */
    public static String configPart(String splitName) {
        if (splitName == null) {
            return null;
        }
        int at = splitName.lastIndexOf("config.");
        return at >= 0 ? splitName.substring(at + "config.".length()) : splitName;
    }
}
