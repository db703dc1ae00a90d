package S2;

/**
 * What a bundle's JSON (apkz.json, manifest.json, meta.sai_v*.json) says about the app
 * (InstallerUtilsKt.parseManifestJson, app.apkinfo.BundleJsonReader); the bundle readers copy it
 * into an AppMeta.
 */
public final class BundleMeta {
    public final String packageName;
    public final String appName;
    public final String versionName;
    public final long versionCode;
    public final int minApi;
    public final int targetApi;
    public final int maxApi;

    public BundleMeta(String packageName, String appName, String versionName, long versionCode, int minApi, int targetApi, int maxApi) {
        this.packageName = packageName;
        this.appName = appName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.minApi = minApi;
        this.targetApi = targetApi;
        this.maxApi = maxApi;
    }
}
