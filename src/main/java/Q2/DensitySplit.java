package Q2;

import java.util.Map;

/**
 * The density split as classifySplit creates it (split.DensitySplitMeta).
 */
public final class DensitySplit extends split.DensitySplitMeta {
    /** Density qualifier -> dpi (classifySplit reads it). */
    public static final java.util.HashMap<String, Integer> DENSITY_NAMES = split.DensitySplitMeta.DENSITIES;
    public DensitySplit(Map<String, String> manifest) {
        super(manifest);
    }
}
