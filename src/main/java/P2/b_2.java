package P2;

import java.util.Map;

/**
 * The feature split as classifySplit creates it (apk.FeatureMeta).
 */
public final class b_2 extends apk.FeatureMeta {
    public b_2(Map<String, String> manifest) {
        super(manifest);
    }
}
