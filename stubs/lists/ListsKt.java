// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under a renamed name.
package lists;

import java.util.List;

public final class ListsKt {
    private ListsKt() {
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
