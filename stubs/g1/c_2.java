// Stand-in for small library helpers under one obfuscated name, as the files call them:
// b(value, message) is Objects.requireNonNull, d(context, permission) is
// ContextCompat.checkSelfPermission.
package g1;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class c_2 {
    private c_2() {
    }

    public static Object b(Object value, String message) {
        return Objects.requireNonNull(value, message);
    }

    public static int d(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
