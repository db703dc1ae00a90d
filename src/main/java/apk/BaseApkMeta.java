package apk;

import java.util.Map;

/**
 * A base APK: its manifest has no "split" attribute. requiredSplitTypes is set when the base says
 * it needs splits (android:requiredSplitTypes, or android:isSplitRequired true); label is the
 * manifest's android:label when the resolver collected one.
 */
public class BaseApkMeta extends P2.SplitMeta {
    public final String requiredSplitTypes;
    public final String label;

    public BaseApkMeta(Map<String, String> manifest) {
        super(manifest);
        String required = manifest.get("android:requiredSplitTypes");
        if ((required == null || required.isEmpty()) && "true".equals(manifest.get("android:isSplitRequired"))) {
            required = "required";
        }
        this.requiredSplitTypes = required;
        String label = manifest.get("android:label");
        // a resource reference is no text to show
        this.label = label == null || label.startsWith("@") ? null : label;
    }
}
