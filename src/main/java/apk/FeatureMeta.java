package apk;

import java.util.Map;

/**
 * A dynamic feature split (android:isFeatureSplit); featureName is its split name.
 */
public class FeatureMeta extends P2.SplitMeta {
    public final String featureName;

    public FeatureMeta(Map<String, String> manifest) {
        super(manifest);
        this.featureName = manifest.get("split");
    }
}
