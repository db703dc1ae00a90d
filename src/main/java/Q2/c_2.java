package Q2;

import java.util.Map;

/**
 * The locale split as classifySplit creates it (split.LocaleSplitMeta).
 */
public final class c_2 extends split.LocaleSplitMeta {

    public c_2(Map<String, String> manifest) {
        super(manifest);
    }
}
