package core;

import app.file.loader.PlanLoader;
import app.file.loader.PlanResult;
import listener.MetaListener;

/**
 * Reads the metadata of the files of a request into an install plan. Listeners see the builder
 * before the plan is made. As a PlanLoader, load is resolve.
 */
public interface MetaResolver extends PlanLoader {
    void addListener(MetaListener listener);

    MetaResult resolve(AppRequest request) throws Exception;

    @Override
    default PlanResult load(AppRequest request) throws Exception {
        return resolve(request);
    }
}
