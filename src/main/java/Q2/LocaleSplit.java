package Q2;

import java.util.Map;

/**
 * The locale split as classifySplit creates it (split.LocaleSplitMeta).
 */
public final class LocaleSplit extends split.LocaleSplitMeta {

    public LocaleSplit(Map<String, String> manifest) {
        super(manifest);
    }
}
