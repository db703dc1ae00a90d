// Stand-in for kotlin.collections.CollectionsKt (the _Collections part) under its obfuscated name,
// handing on to the real functions: k0 contains, m0 first(Iterable), n0 first(List), q0 joinTo
// (separator "\n", the only one its caller's message uses), z0 toList, A0 toMutableList.
package c3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean k0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object m0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object n0(List list) {
        return CollectionsKt.first(list);
    }

    public static Appendable q0(Iterable iterable, Appendable buffer, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, "\n", "", "", -1, "...", transform);
    }

    public static List z0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List A0(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }
}
