package app.importer;

import java.util.List;

import app.manifest.CacheEntry;

/**
 * What one resolve pass hands to ImportResultSuspend: the install plan when exactly one package
 * resolved, the keys to preselect in the selection map, and all the resolve results.
 */
public final class ImportState {
    public final CacheEntry cache;
    public final Iterable selectedKeys;
    public final List items;

    public ImportState(CacheEntry cache, Iterable selectedKeys, List items) {
        this.cache = cache;
        this.selectedKeys = selectedKeys;
        this.items = items;
    }
}
