package app.bridge2;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * The alert's OK: answers the page's alert() as confirmed.
 */
public final class JsConfirmClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsConfirmClickListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
