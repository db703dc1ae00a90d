package app.installer.meta;

import android.net.Uri;

/**
 * meta.AppMeta under the name InstallerHeaderBlock uses; one object passes under every AppMeta name.
 */
public class AppMeta extends E2.AppMeta {
    public AppMeta() {
    }

    public AppMeta(String packageName, String label, long versionCode, String versionName, Uri iconUri, int minSdk, int targetSdk, int defaultsMask) {
        super(packageName, label, versionCode, versionName, iconUri, minSdk, targetSdk, defaultsMask);
    }
}
