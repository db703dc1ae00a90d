// Stand-in for kotlin.collections.CollectionsKt.toList under a renamed name: copyToList.
package collections;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static List copyToList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
