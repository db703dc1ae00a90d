package resolve;

import java.util.List;

import app.manifest.CacheEntry;
import app.resolve.ResolveType;

/**
 * The outcome of resolving some of the opened files (ComponentHost.resolveUris): whether it
 * succeeded, what kind of install it is, the uris it covers, the install
 * plan on success, the error on failure, and the resolver's details.
 */
public class ResolveResult {
    public final boolean success;
    public final ResolveType kind;
    public final List uris;
    public final CacheEntry cacheEntry;
    public final app.resolve.ResolveError error;
    public final List details;

    public ResolveResult(boolean success, ResolveType kind, List uris, CacheEntry cacheEntry, app.resolve.ResolveError error, List details) {
        this.success = success;
        this.kind = kind;
        this.uris = uris;
        this.cacheEntry = cacheEntry;
        this.error = error;
        this.details = details;
    }
}
