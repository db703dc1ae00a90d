// Stand-in for androidx.core.app.NotificationManagerCompat under its obfuscated name (the real one is
// final): a holds the system NotificationManager, as the real one does.
package f1;

import android.app.NotificationManager;
import android.content.Context;

public final class e_2 {
    public final NotificationManager a;

    public e_2(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
