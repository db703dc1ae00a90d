package P2;

import java.util.Map;

/**
 * A split that is neither a feature nor a config split: the resolver lists it as unknown under its
 * split name.
 */
public class d_2 extends c_2 {
    public d_2(Map<String, String> manifest) {
        super(manifest);
    }
}
