// Stand-in for kotlin.collections.CollectionsKt.contains under a renamed name.
package app.collections;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }
}
