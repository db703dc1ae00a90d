// Stand-in for kotlin.collections.CollectionsKt (the Iterables part) under its obfuscated name:
// g0 collectionSizeOrDefault(iterable, 10).
package c3;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int g0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
