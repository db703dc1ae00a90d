package app.install;

/**
 * Told of every state a session manager publishes, on the main thread.
 */
public interface InstallListener {
    void onStateChanged(InstallState state);
}
