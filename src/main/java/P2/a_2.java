package P2;

import java.util.Map;

/**
 * The base APK as classifySplit creates it (apk.BaseApkMeta).
 */
public final class a_2 extends apk.BaseApkMeta {
    public a_2(Map<String, String> manifest) {
        super(manifest);
    }
}
