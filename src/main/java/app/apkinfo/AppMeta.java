package app.apkinfo;

import android.net.Uri;

/**
 * The app's description a package gives (a meta.AppMeta); one object passes under every AppMeta
 * type.
 */
public class AppMeta extends app.installer.meta.AppMeta {
    public AppMeta() {
    }

    public AppMeta(String packageName, String label, long versionCode, String versionName, Uri iconUri, int minSdk, int targetSdk, int defaultsMask) {
        super(packageName, label, versionCode, versionName, iconUri, minSdk, targetSdk, defaultsMask);
    }
}
