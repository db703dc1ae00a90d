package core;

import app.file.loader.FileLoader;
import app.file.loader.FileResult;
import listener.MetaListener;

/**
 * Reads the metadata of the files of a request into an install plan. Listeners see the builder
 * before the plan is made. As a FileLoader, load is resolve.
 */
public interface MetaResolver extends FileLoader {
    void addListener(MetaListener listener);

    MetaResult resolve(AppRequest request) throws Exception;

    @Override
    default FileResult load(AppRequest request) throws Exception {
        return resolve(request);
    }
}
