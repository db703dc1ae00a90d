/*
 * Turns package added, removed and replaced broadcasts into onPackageEvent calls on each
 * registered listener, passing the package name from the intent data and the action string. Added
 * and removed broadcasts flagged as part of a replacement are dropped. An app update therefore
 * reaches listeners only as a PACKAGE_REPLACED event. Null intents, null actions and other actions
 * are ignored.
 */
package io.xapk.installer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import java.util.HashSet;

import main.PackageEventListener;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    /**
     * Owners add and remove themselves here. As a set, it calls a listener registered twice only
     * once per broadcast.
     */
    public final HashSet<PackageEventListener> listeners = new HashSet<>();

    /**
     * For example, the data string "package:com.example" gives "com.example". It returns null when
     * the intent carries no data.
     */
    public static String getPackageFromIntent(Intent intent) {
        String dataString = intent.getDataString();
        if (dataString != null) {
            // strip the "package:" prefix
            return dataString.substring(8);
        }
        return null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            // Switching on hashCode picks a candidate case, and the equals check confirms it,
            // because different strings can share a hash. A match on hash alone, or any unlisted
            // action, does nothing.
            switch (action.hashCode()) {
                case -810471698:
                    if (action.equals("android.intent.action.PACKAGE_REPLACED")) {
                        HashSet<PackageEventListener> listeners = this.listeners;
                        for (PackageEventListener listener : listeners) {
                            // The package name is recomputed for each listener; every call gets
                            // the same value.
                            String packageName = getPackageFromIntent(intent);
                            listener.onPackageEvent(packageName, "android.intent.action.PACKAGE_REPLACED");
                        }
                        break;
                    }
                    break;
                case 525384130:
                    if (action.equals("android.intent.action.PACKAGE_REMOVED")) {
                        BaseBundle extras = intent.getExtras();
                        boolean replacing = false;
                        // Missing extras count as not replacing.
                        if (extras != null && extras.getBoolean("android.intent.extra.REPLACING")) {
                            replacing = true;
                        }
                        // A removal with REPLACING set is the first half of an update. Returning
                        // here leaves the update to be reported once, by PACKAGE_REPLACED.
                        if (replacing) {
                            return;
                        }
                        HashSet<PackageEventListener> listeners = this.listeners;
                        for (PackageEventListener listener : listeners) {
                            String packageName = getPackageFromIntent(intent);
                            listener.onPackageEvent(packageName, "android.intent.action.PACKAGE_REMOVED");
                        }
                        break;
                    }
                    break;
                case 1544582882:
                    if (action.equals("android.intent.action.PACKAGE_ADDED")) {
                        BaseBundle extras = intent.getExtras();
                        boolean replacing = false;
                        if (extras != null && extras.getBoolean("android.intent.extra.REPLACING")) {
                            replacing = true;
                        }
                        // Likewise, an add that is part of an update is skipped so listeners do
                        // not see it as a fresh install.
                        if (replacing) {
                            return;
                        }
                        HashSet<PackageEventListener> listeners = this.listeners;
                        for (PackageEventListener listener : listeners) {
                            String packageName = getPackageFromIntent(intent);
                            listener.onPackageEvent(packageName, "android.intent.action.PACKAGE_ADDED");
                        }
                        break;
                    }
                    break;
            }
        }
    }
}
