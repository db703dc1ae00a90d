// Stand-in for kotlin.io.CloseableKt / kotlin.jdk7.AutoCloseableKt / kotlin.ranges.RangesKt under an
// obfuscated name: i and j closeFinally, k close quietly, m coerceAtMost.
package f2;

import java.io.Closeable;

public final class e_2 {
    private e_2() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void j(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static void k(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (java.io.IOException ignored) {
        }
    }

    public static float m(float value, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }
}
