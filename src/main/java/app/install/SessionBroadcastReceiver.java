package app.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.error.ErrorInfo;
import io.xapk.installer.ConfirmationIntentWrapperActivity;

/**
 * Receives the results PackageInstaller delivers for the sessions of one source (the action
 * "ACTION_DELIVER_PI_EVENT." + from): a pending user action opens the confirmation, a success or
 * a failure is handed to the callbacks with the PackageInstaller session id (-1 when absent).
 */
public final class SessionBroadcastReceiver extends BroadcastReceiver {
    /** Status ConfirmationIntentWrapperActivity sends when its confirmation screen returned. */
    public static final int STATUS_CONFIRMATION_RETURNED = 999999;

    public final Context context;
    public final String from;
    public final List<SessionCallback> callbacks = new CopyOnWriteArrayList<>();

    public SessionBroadcastReceiver(Context context, String from) {
        this.context = context;
        this.from = from;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        int sessionId = intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, -1);
        switch (status) {
            case PackageInstaller.STATUS_PENDING_USER_ACTION: {
                Intent confirmation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
                        : intent.getParcelableExtra(Intent.EXTRA_INTENT);
                Intent wrapper = new Intent(context, ConfirmationIntentWrapperActivity.class);
                wrapper.putExtra(Intent.EXTRA_INTENT, confirmation);
                wrapper.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId);
                wrapper.putExtra("from", from);
                wrapper.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(wrapper);
                break;
            }
            case PackageInstaller.STATUS_SUCCESS: {
                String packageName = intent.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME);
                for (SessionCallback callback : callbacks) {
                    callback.onInstallSucceeded(packageName, sessionId);
                }
                break;
            }
            case STATUS_CONFIRMATION_RETURNED:
                // The confirmation screen closed; PackageInstaller reports the outcome itself.
                break;
            default: {
                String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                ErrorInfo error = new ErrorInfo(status, message);
                for (SessionCallback callback : callbacks) {
                    callback.onInstallFailed(sessionId, error, message);
                }
                break;
            }
        }
    }
}
