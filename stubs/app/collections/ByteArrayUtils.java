// Stand-in for kotlin.collections.ArraysKt.joinToString(ByteArray) under a renamed name.
package app.collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ByteArrayUtils {
    private ByteArrayUtils() {}

    // joinToString with no separator (a digest as one hex string, each byte by transform).
    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
