package P2;

import java.util.Map;

/**
 * The base APK as classifySplit creates it (apk.BaseApkMeta).
 */
public final class BaseApk extends apk.BaseApkMeta {
    public BaseApk(Map<String, String> manifest) {
        super(manifest);
    }
}
