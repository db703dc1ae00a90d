/*
 * Finishes the host's activity when invoked, and does nothing if the host returns no activity.
 */
package app.installer3;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Finishes the host's activity (the page's finish() and exitApp()).
 */
public final class ActivityFinisher implements Function0<Unit> {
    public final ActionHost host;

    public ActivityFinisher(ActionHost host) {
        this.host = host;
    }

    @Override
    public Unit invoke() {
        Activity activity = host.activity();
        if (activity != null) {
            // Posted through runOnUiThread so finish runs on the UI thread whatever thread invokes
            // this.
            activity.runOnUiThread(activity::finish);
        }
        return Unit.INSTANCE;
    }
}
