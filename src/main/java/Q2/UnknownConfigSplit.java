package Q2;

import java.util.Map;

/**
 * A config split whose config part is no known ABI, density or locale: an unknown split.
 */
public final class UnknownConfigSplit extends P2.UnknownSplit {
    public UnknownConfigSplit(Map<String, String> manifest) {
        super(manifest);
    }
}
