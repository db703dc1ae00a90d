// Stand-in for kotlin.collections.ArraysKt under its obfuscated name: i0 toList, handing on to the
// real one.
package c3;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static List i0(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
