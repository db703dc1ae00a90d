package app.file.loader;

import java.util.List;

import app.manifest.CacheEntry;

/**
 * A resolved package: entry is the plan the selection dialog shows. inclusive is set when the
 * resolver found the package's missing parts next to the given files; uris then lists those files.
 * details is extra data for the caller (null unless given).
 */
public class PlanSuccess extends core.MetaResult {
    public final CacheEntry entry;
    public final boolean inclusive;
    public final List uris;
    public final List details;

    public PlanSuccess(CacheEntry entry, boolean inclusive, List uris, List details) {
        this.entry = entry;
        this.inclusive = inclusive;
        this.uris = uris;
        this.details = details;
    }
}
