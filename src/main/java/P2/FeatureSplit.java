package P2;

import java.util.Map;

/**
 * The feature split as classifySplit creates it (apk.FeatureMeta).
 */
public final class FeatureSplit extends apk.FeatureMeta {
    public FeatureSplit(Map<String, String> manifest) {
        super(manifest);
    }
}
