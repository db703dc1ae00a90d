// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name, handing on to the real one:
// a areEqual, b checkNotNull, d checkNotNullExpressionValue, e checkNotNullParameter, f compare,
// g the array iterator (kotlin.jvm.internal.ArrayIteratorKt.iterator).
package q3;

import kotlin.jvm.internal.Intrinsics;

public class k_2 {
    protected k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void b(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static int f(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static c3.ArrayIter g(Object[] array) {
        return new c3.ArrayIter(array);
    }
}
