// Stand-in for Compose's CompositionLocalMap under its renamed name: the locals in force at a
// node, as recorded by currentCompositionLocalMap.
package runtime;

import java.util.Map;

public class CompositionLocals {
    public final Map<Object, Object> values;

    public CompositionLocals(Map<Object, Object> values) {
        this.values = values;
    }
}
