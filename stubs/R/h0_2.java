// Stand-in for Compose's CompositionLocalMap under its obfuscated name; extends runtime.CompositionLocals.
package R;

import java.util.Map;

public final class h0_2 extends runtime.CompositionLocals {
    public h0_2(Map<Object, Object> values) {
        super(values);
    }
}
