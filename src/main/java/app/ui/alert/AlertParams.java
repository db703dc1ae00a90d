package app.ui.alert;

import android.content.DialogInterface;

/**
 * What an alert dialog shows: title, message, a positive button and what its buttons and its
 * dismissal do.
 */
public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnDismissListener dismissListener;
}
