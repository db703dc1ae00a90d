/*
 * Forwards each activity lifecycle callback, with its arguments unchanged, to one ActivityTracker
 * this object creates and owns, so registering this object with an Application routes every
 * lifecycle event to that tracker.
 */
package p2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.installer.ui2.ActivityTracker;

/**
 * XApkApplication's name for ActivityTracker.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Created with the callbacks and never replaced, so every event of one registration reaches
     * the same tracker instance.
     */
    private final ActivityTracker tracker = new ActivityTracker();

    /**
     * Each override calls only the tracker's method of the same name; nothing runs before or after
     * it.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        tracker.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        tracker.onActivityDestroyed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        tracker.onActivityPaused(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        tracker.onActivityResumed(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        tracker.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        tracker.onActivityStarted(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        tracker.onActivityStopped(activity);
    }
}
