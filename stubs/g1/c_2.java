// Stand-in for small library helpers under one obfuscated name, as the files call them:
// b(value, message) is Objects.requireNonNull, d(context, permission) is
// ContextCompat.checkSelfPermission, p(reader) is kotlin.io's Reader.readText.
package g1;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.Reader;
import java.util.Objects;

import kotlin.io.TextStreamsKt;

public final class c_2 {
    private c_2() {
    }

    public static Object b(Object value, String message) {
        return Objects.requireNonNull(value, message);
    }

    public static int d(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static String p(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
