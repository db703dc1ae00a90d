package cache;

/**
 * The plan's identity as the page and the dialog read it: id is the package name, minSdk the
 * lowest Android level the app runs on.
 */
public final class CacheInfo {
    public final String id;
    public final int minSdk;

    public CacheInfo(String id, int minSdk) {
        this.id = id;
        this.minSdk = minSdk;
    }
}
