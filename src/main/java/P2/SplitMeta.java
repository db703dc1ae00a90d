package P2;

import java.util.Map;

/**
 * What InstallerUtilsKt.classifySplit returns: an apk.ParsedMeta that every split kind extends.
 */
public abstract class SplitMeta extends apk.ParsedMeta {
    public SplitMeta(Map<String, String> manifest) {
        super(manifest);
    }
}
