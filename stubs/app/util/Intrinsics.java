// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed package, handing on to the real one.
package app.util;

public final class Intrinsics extends q3.k_2 {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkNotNull(Object value) {
        b(value);
    }

    public static void checkNotNull(Object value, String message) {
        b(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        d(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        e(value, paramName);
    }

    public static c3.ArrayIter arrayIterator(Object[] array) {
        return g(array);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
