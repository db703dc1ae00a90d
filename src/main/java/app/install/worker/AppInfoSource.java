package app.install.worker;

/**
 * Starts a background load whose result goes to the callback (AppInfoProvider runs it as
 * InstallTask's kind 0 on its own one-thread executor).
 */
public interface AppInfoSource {
    void initAsync(InstallCallback callback);
}
