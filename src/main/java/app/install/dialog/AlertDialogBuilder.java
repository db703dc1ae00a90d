package app.install.dialog;

import android.app.AlertDialog;
import android.content.Context;

import app.ui.alert.AlertParams;

/**
 * An alert dialog builder: the caller fills params, create() makes the platform AlertDialog from
 * them (title, message, positive button; the negative listener, when set, also answers a cancel).
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public final AlertDialog create() {
        AlertParams p = params;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (p.title != null) {
            builder.setTitle(p.title);
        }
        if (p.message != null) {
            builder.setMessage(p.message);
        }
        if (p.positiveButtonText != null) {
            builder.setPositiveButton(p.positiveButtonText, p.positiveButtonListener);
        }
        if (p.negativeButtonText != null) {
            builder.setNegativeButton(p.negativeButtonText, p.negativeButtonListener);
        }
        if (p.negativeButtonListener != null) {
            builder.setOnCancelListener(dialog -> p.negativeButtonListener.onClick(dialog, android.content.DialogInterface.BUTTON_NEGATIVE));
        }
        if (p.dismissListener != null) {
            builder.setOnDismissListener(p.dismissListener);
        }
        return builder.create();
    }
}
