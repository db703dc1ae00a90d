package app.download;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The live activities in creation order, kept by ActivityTracker.
 */
public abstract class ActivityStack {
    public static final ArrayList<Activity> activities = new ArrayList<>();
}
