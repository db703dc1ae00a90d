// Stand-in for small library helpers under one obfuscated name, as the files call them:
// b(value, message) is Objects.requireNonNull, p(reader) is kotlin.io's Reader.readText.
package g1;

import java.io.Reader;
import java.util.Objects;

import kotlin.io.TextStreamsKt;

public final class c_2 {
    private c_2() {
    }

    public static Object b(Object value, String message) {
        return Objects.requireNonNull(value, message);
    }

    public static String p(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
