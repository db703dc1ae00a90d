package cache;

/**
 * One selectable item of an install plan, under its key name (the file name an installer source
 * filters by).
 */
public class CacheItem {
    public final String name;

    public CacheItem(String name) {
        this.name = name;
    }
}
