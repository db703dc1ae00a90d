package Q2;

import java.util.Map;

/**
 * The ABI split as classifySplit creates it (split.AbiSplitMeta).
 */
public final class AbiSplit extends split.AbiSplitMeta {
    /** The config parts that name an ABI (classifySplit reads it). */
    public static final java.util.HashSet<String> ABI_NAMES = new java.util.HashSet<>(split.AbiSplitMeta.ABIS.keySet());
    public AbiSplit(Map<String, String> manifest) {
        super(manifest);
    }
}
