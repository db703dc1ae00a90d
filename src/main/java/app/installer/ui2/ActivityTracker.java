/*
 * Keeps ActivityStack.activities in step with the activity lifecycle: an activity is added when
 * created and removed when destroyed, so the collection tracks the activities still alive. The
 * remaining lifecycle callbacks do nothing.
 */
package app.installer.ui2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.download.ActivityStack;

import java.util.AbstractCollection;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Any existing entry for the same activity object is removed first, so being created again
        // does not leave it counted twice. The emptiness check only skips a remove that could find
        // nothing.
        AbstractCollection activities = ActivityStack.activities;
        if (!activities.isEmpty()) {
            activities.remove(activity);
        }
        ActivityStack.activities.add(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        AbstractCollection activities = ActivityStack.activities;
        if (!activities.isEmpty()) {
            activities.remove(activity);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
