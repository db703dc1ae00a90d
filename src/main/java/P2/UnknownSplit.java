package P2;

import java.util.Map;

/**
 * A split that is neither a feature nor a config split: the resolver lists it as unknown under its
 * split name.
 */
public class UnknownSplit extends SplitMeta {
    public UnknownSplit(Map<String, String> manifest) {
        super(manifest);
    }
}
