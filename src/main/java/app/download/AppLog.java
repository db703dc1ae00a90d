package app.download;

import java.io.File;

/**
 * Logging and digest helpers under the names the download code uses; they hand on to AppUtils.
 */
public abstract class AppLog {
    public static void logException(Throwable th) {
        AppUtils.logError(th);
    }

    /**
     * Lowercase hex MD5 of the file, "" when it cannot be read.
     */
    public static String md5Of(File file) {
        return AppUtils.computeMd5(file);
    }
}
