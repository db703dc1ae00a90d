package app.resolve;

import java.util.List;

import app.manifest.CacheEntry;

/**
 * resolve.ResolveResult as ComponentHost creates it; passes under every ResolveResult name.
 */
public class ResolveResult extends N2.ResolveResult {
    public ResolveResult(boolean success, ResolveType kind, List uris, CacheEntry cacheEntry, ResolveError error, List details) {
        super(success, kind, uris, cacheEntry, error, details);
    }
}
