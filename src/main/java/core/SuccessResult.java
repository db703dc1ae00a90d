package core;

import java.util.List;

import app.manifest.CacheEntry;

/**
 * The resolver's success: the install plan (a PlanSuccess under ComponentHost's name).
 */
public class SuccessResult extends app.file.loader.PlanSuccess {
    public SuccessResult(CacheEntry entry, boolean inclusive, List uris, List details) {
        super(entry, inclusive, uris, details);
    }
}
