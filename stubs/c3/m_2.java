// Stand-in for kotlin.collections.CollectionsKt (the Collections part) under its obfuscated name:
// d0 listOf(vararg), f0 throwIndexOverflow.
package c3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static List d0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void f0() {
        CollectionsKt.throwIndexOverflow();
    }
}
