package Q2;

import java.util.Map;

/**
 * A config split whose config part is no known ABI, density or locale: an unknown split.
 */
public final class e_2 extends P2.d_2 {
    public e_2(Map<String, String> manifest) {
        super(manifest);
    }
}
