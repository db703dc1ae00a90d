package callback;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.ActivityResult;
import io.xapk.installer.ConfirmationIntentWrapperActivity;

/**
 * Gets the result of the system's install confirmation screen for
 * ConfirmationIntentWrapperActivity: marks the result delivered (so onDestroy does not cancel the
 * session), tells the session's receiver that the screen returned, with its result code, and
 * closes the wrapper. The install outcome itself comes from PackageInstaller.
 */
public final class ConfirmationResultCallback implements ActivityResultCallback {
    public final ConfirmationIntentWrapperActivity activity;

    public ConfirmationResultCallback(ConfirmationIntentWrapperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ConfirmationIntentWrapperActivity wrapper = this.activity;
        wrapper.resultDelivered = true;
        int resultCode = result instanceof ActivityResult ? ((ActivityResult) result).getResultCode() : 0;
        wrapper.sendResult(wrapper.sessionId, wrapper.STATUS_SUCCESS, resultCode);
        wrapper.finish();
    }
}
