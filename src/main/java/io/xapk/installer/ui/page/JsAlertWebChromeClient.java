/*
 * Shows JavaScript alert() calls as a native dialog titled with the app name. It keeps the
 * progress, title and icon tracking inherited from the parent chrome client.
 */
package io.xapk.installer.ui.page;

import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebView;

import app.bridge2.JsConfirmClickListener;
import app.bridge2.JsDismissListener;
import app.install.dialog.AlertDialogBuilder;
import app.installer.ui2.StringResourceIds;
import app.ui.alert.AlertParams;

import io.xapk.installer.ui.AccompanistWebChromeClient;

public final class JsAlertWebChromeClient extends AccompanistWebChromeClient {
    public final Context context;

    public JsAlertWebChromeClient(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        boolean handledDialog;
        // A null message falls back to the platform's default alert handling.
        if (message == null) {
            handledDialog = super.onJsAlert(view, url, message, result);
        } else {
            // Returning true tells the WebView that the alert is handled here. The page's script
            // then waits on the JsResult given to the listeners.
            handledDialog = true;
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
            String dialogTitle = context.getString(StringResourceIds.app_name);
            AlertParams params = dialogBuilder.params;
            params.title = dialogTitle;
            params.message = message;
            // Both button listeners wrap the same JsResult, but only the positive button gets a
            // label, a fixed "OK".
            JsConfirmClickListener confirmListener = new JsConfirmClickListener(result);
            params.positiveButtonText = "OK";
            params.positiveButtonListener = confirmListener;
            params.negativeButtonListener = new JsDismissListener(result);
            dialogBuilder.create().show();
        }
        return handledDialog;
    }

}
