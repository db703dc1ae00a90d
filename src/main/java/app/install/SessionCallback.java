package app.install;

/**
 * Callbacks for install success and failure.
 */
public interface SessionCallback {

    /**
     * The implementation treats this int as a session index, with -1 meaning unknown.
     */
    void onInstallSucceeded(String packageName, int index);

    void onInstallFailed(int index, app.error.ErrorInfo error, String message);
}
