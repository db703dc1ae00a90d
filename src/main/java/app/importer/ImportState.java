package app.importer;

import java.util.List;

import app.manifest.CacheEntry;

/**
 * What one resolve pass hands to ImportResultSuspend: the install plan when exactly one package
 * resolved, the keys to preselect in the selection map, and all the resolve results.
 */
public final class ImportState {
    public final CacheEntry plan;
    public final Iterable selectedKeys;
    public final List results;

    public ImportState(CacheEntry plan, Iterable selectedKeys, List results) {
        this.plan = plan;
        this.selectedKeys = selectedKeys;
        this.results = results;
    }
}
