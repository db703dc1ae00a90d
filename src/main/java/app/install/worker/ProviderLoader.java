package app.install.worker;

import java.util.concurrent.Executor;

/**
 * Loads a font provider's data for InstallTask's kind 0. The executor it loads on is set under
 * {@link #lock} by the task before load is called.
 */
public abstract class ProviderLoader {
    public final Object lock = new Object();
    public Executor executor;

    public abstract void load(InstallCallback callback);
}
