// Stand-in for kotlin.collections.MapsKt under its obfuscated name: J toMap(pairs).
package c3;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {
    }

    public static Map J(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
