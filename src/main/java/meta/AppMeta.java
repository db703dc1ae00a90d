package meta;

import android.net.Uri;

/**
 * What is known of the app in a package: identity, versions, SDK levels, label and icon. The
 * bundle readers (AppInfoProvider) fill it from the bundle's JSON, the resolver then overwrites it
 * with the base manifest's values. The same object passes as E2/appinfo/app.apkinfo/
 * app.installer.meta AppMeta, which extend this class. appName is the bundle's label, label the
 * manifest's; InstallPlanFactory (complete()) makes label the one shown (the manifest's, else the
 * bundle's) under both names, and fills icon and name from iconUri and packageName when missing.
 * Kotlin callers reach minSdk/targetSdk/maxSdk also as minApi/targetApi/maxApi.
 */
public class AppMeta {
    public String packageName;
    public String label;
    public String appName;
    public String name;
    public String versionName;
    public long versionCode;
    public Uri iconUri;
    public Object icon;
    public int minSdk;
    public int targetSdk;
    public int maxSdk;
    public boolean isSplit;

    public AppMeta() {
    }

    /**
     * Kotlin's defaults constructor as the resolver calls it: the values given are the defaults,
     * the last argument only marks which ones were left out.
     */
    public AppMeta(String packageName, String label, long versionCode, String versionName, Uri iconUri, int minSdk, int targetSdk, int defaultsMask) {
        this.packageName = packageName;
        this.label = label;
        this.appName = label;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.iconUri = iconUri;
        this.minSdk = minSdk;
        this.targetSdk = targetSdk;
    }

    public final int getMinApi() {
        return minSdk;
    }

    public final void setMinApi(int value) {
        minSdk = value;
    }

    public final int getTargetApi() {
        return targetSdk;
    }

    public final void setTargetApi(int value) {
        targetSdk = value;
    }

    public final int getMaxApi() {
        return maxSdk;
    }

    public final void setMaxApi(int value) {
        maxSdk = value;
    }

    /** Fills the shown values that are still missing from the ones the readers set. */
    public final void complete() {
        if (label == null || label.isEmpty()) {
            if (appName != null && !appName.isEmpty()) {
                label = appName;
            }
        }
        if (label != null && !label.isEmpty()) {
            appName = label;
        }
        if (icon == null) {
            icon = iconUri;
        }
        if (name == null) {
            name = packageName;
        }
    }
}
