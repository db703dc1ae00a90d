/*
 * Gives resolve.ResolveResult its N2 name; the constructor hands success, kind, URIs, cache entry,
 * error and details straight to it.
 */
package N2;

import java.util.List;

import app.manifest.CacheEntry;
import app.resolve.ResolveType;

/**
 * resolve.ResolveResult under the name ImportResultSuspend uses.
 */
public class ResolveResult extends resolve.ResolveResult {
    public ResolveResult(boolean success, ResolveType kind, List uris, CacheEntry cacheEntry, app.resolve.ResolveError error, List details) {
        super(success, kind, uris, cacheEntry, error, details);
    }
}
