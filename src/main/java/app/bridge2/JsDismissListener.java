package app.bridge2;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * The alert closed without OK (cancel button or dismissed): answers the page's alert() as
 * cancelled, so the page goes on.
 */
public final class JsDismissListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final JsResult result;

    public JsDismissListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
