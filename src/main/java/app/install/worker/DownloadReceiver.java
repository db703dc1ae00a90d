package app.install.worker;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Hands a loader's result on to the caller's callback, then shuts down the executor the load ran
 * on (InstallTask's kind 0): the executor serves one load only.
 */
public final class DownloadReceiver extends InstallCallback {
    public final InstallCallback callback;
    public final ThreadPoolExecutor executor;

    public DownloadReceiver(InstallCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object result) {
        try {
            callback.onLoaded(result);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            callback.onFailure(error);
        } finally {
            executor.shutdown();
        }
    }
}
