package main;

/**
 * Told by AppBroadcastReceiver when a package is added, removed or replaced; action is the
 * broadcast's action.
 */
public interface PackageEventListener {
    void onPackageEvent(String packageName, String action);
}
