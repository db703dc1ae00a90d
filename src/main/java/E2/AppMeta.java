package E2;

import android.net.Uri;

/**
 * meta.AppMeta under the name ImportResultSuspend uses; one object passes under every AppMeta name.
 */
public class AppMeta extends meta.AppMeta {
    public AppMeta() {
    }

    public AppMeta(String packageName, String label, long versionCode, String versionName, Uri iconUri, int minSdk, int targetSdk, int defaultsMask) {
        super(packageName, label, versionCode, versionName, iconUri, minSdk, targetSdk, defaultsMask);
    }
}
