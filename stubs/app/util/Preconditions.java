// Stand-in for kotlin.jvm.internal.Intrinsics under another renamed name, handing on to the real one.
package app.util;

public final class Preconditions extends q3.k_2 {
    private Preconditions() {
    }

    public static boolean isEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void requireNonNull(Object value) {
        b(value);
    }

    public static void requireNonNull(Object value, String message) {
        b(value, message);
    }

    public static void requireValue(Object value, String expression) {
        d(value, expression);
    }

    public static void requireParameter(Object value, String paramName) {
        e(value, paramName);
    }

    public static c3.ArrayIter arrayIterator(Object[] array) {
        return g(array);
    }
}
