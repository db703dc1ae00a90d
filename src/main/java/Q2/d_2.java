package Q2;

import java.util.Map;

/**
 * The density split as classifySplit creates it (split.DensitySplitMeta).
 */
public final class d_2 extends split.DensitySplitMeta {
    /** Density qualifier -> dpi (classifySplit reads it). */
    public static final java.util.HashMap<String, Integer> j = split.DensitySplitMeta.DENSITIES;
    public d_2(Map<String, String> manifest) {
        super(manifest);
    }
}
