// Stand-in for kotlin.jvm.internal.Intrinsics under another renamed name, handing on to the real one.
package app.util;

public class NullChecks extends q3.k_2 {
    protected NullChecks() {
    }

    public static void checkNotNull(Object value) {
        b(value);
    }

    public static void checkNotNull(Object value, String message) {
        b(value, message);
    }

    public static void checkExpressionValue(Object value, String expression) {
        d(value, expression);
    }

    public static void checkResult(Object value, String expression) {
        d(value, expression);
    }

    public static void checkParameter(Object value, String paramName) {
        e(value, paramName);
    }

    public static c3.ArrayIter iterator(Object[] array) {
        return g(array);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
