// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under a renamed name, handing on to
// the real one.
package app.support;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
