// Stand-in for androidx.core.content.ContextCompat under a renamed name; checkPermission is
// ContextCompat.checkSelfPermission. (Its other members are used only by app/render, kept out.)
package app.graphics;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class CompositingStrategies extends ContextCompat {
    protected CompositingStrategies() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
