// Stand-in for NotificationManagerCompat's API 24 helper under its obfuscated name: a(manager) is
// areNotificationsEnabled.
package f1;

import android.app.NotificationManager;

public final class d_2 {
    private d_2() {
    }

    public static boolean a(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
