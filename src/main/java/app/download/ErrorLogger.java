package app.download;

/**
 * Logs a failure met while listing files (hands on to AppUtils.logError).
 */
public abstract class ErrorLogger {
    public static void log(Throwable th) {
        AppUtils.logError(th);
    }
}
