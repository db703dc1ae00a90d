package app.install.worker;

/**
 * Told once whether a background load (AppInfoSource.initAsync, run as InstallTask's kind 0: the
 * emoji font) gave its result or failed.
 */
public abstract class InstallCallback {
    public abstract void onLoaded(Object result);

    public abstract void onFailure(Throwable error);
}
