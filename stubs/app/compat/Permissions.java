// Stand-in for androidx.core.content.ContextCompat under a renamed name; checkPermission is
// ContextCompat.checkSelfPermission.
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class Permissions extends ContextCompat {
    protected Permissions() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
