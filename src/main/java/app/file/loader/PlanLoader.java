package app.file.loader;

import core.AppRequest;

/**
 * Loads a package's plan from a request (ComponentHost.resolveUris); core.MetaResolver is the one
 * that does the work.
 */
public interface PlanLoader {
    PlanResult load(AppRequest request) throws Exception;
}
