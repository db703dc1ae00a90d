package install;

import java.util.ArrayList;
import java.util.List;

import app.manifest.CacheEntry;
import appinfo.AppMeta;
import core.SuccessResult;
import model.ResolvedMeta;

/**
 * Turns the resolver's findings into the install plan the selection dialog shows and the import
 * publishes.
 */
public final class InstallPlanFactory {
    private InstallPlanFactory() {
    }

    /**
     * inclusive: the missing parts were found next to the given files, uris lists them; details is
     * passed on to the caller. The last argument is Kotlin's defaults mask: a set bit 2/4/8 stands
     * for inclusive false, uris null, details = uris (the files found, for a caller that resolves
     * them all).
     */
    public static SuccessResult createPlan(ResolvedMeta resolved, boolean inclusive, List uris, List details, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            inclusive = false;
        }
        if ((defaultsMask & 4) != 0) {
            uris = null;
        }
        if ((defaultsMask & 8) != 0) {
            details = uris;
        }
        AppMeta appMeta = resolved.appMeta;
        appMeta.complete();
        CacheEntry entry = new CacheEntry(appMeta, new ArrayList<>(resolved.extras), new ArrayList<>(resolved.categories), new ArrayList<>(resolved.obbFiles));
        return new SuccessResult(entry, inclusive, uris, details);
    }
}
