// Helper of io.xapk.installer.ConfirmationIntentWrapperActivity (under the renamed name the file
// imports): the confirmation screen went away without a result, so the caller's session receiver
// ("ACTION_DELIVER_PI_EVENT." + from, app.install.SessionBroadcastReceiver) is told the session was
// aborted, as PackageInstaller would, and the session is abandoned where this app owns it.
// confirmationIntent is the screen that was never answered; the caller has checked it is set.
package support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

public final class OffsetValue {
    private OffsetValue() {
    }

    public static void cancelPending(Context context, int sessionId, Intent confirmationIntent, String from) {
        Intent intent = new Intent("ACTION_DELIVER_PI_EVENT." + from).setPackage(context.getPackageName());
        intent.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED);
        intent.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId);
        intent.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "Install confirmation cancelled");
        context.sendBroadcast(intent);
        if (sessionId != -1) {
            try {
                context.getPackageManager().getPackageInstaller().abandonSession(sessionId);
            } catch (RuntimeException e) {
                // the session belongs to another installer (Shizuku) or is gone already
            }
        }
    }
}
