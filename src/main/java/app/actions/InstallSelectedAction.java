package app.actions;

import android.content.Context;

import io.xapk.installer.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action of the main screen that also holds the composition's context. Kind 5 (the
 * only kind its callers make) is the selection dialog's Confirm: it installs the selected items
 * through the view model (ImportViewModel.installSelected); a failure is shown as a toast.
 */
public final class InstallSelectedAction implements Function0 {
    public final MainActivity activity;
    public final int kind;
    public final Context context;

    public InstallSelectedAction(MainActivity activity, int kind, Context context) {
        this.activity = activity;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            activity.getViewModel().installSelected();
        } catch (Throwable error) {
            activity.callbacks.toaster.show(String.valueOf(error.getMessage()), 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
