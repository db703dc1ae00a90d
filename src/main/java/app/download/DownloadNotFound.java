package app.download;

/**
 * A download that DownloadManager has no row for.
 */
public final class DownloadNotFound extends DownloadState {
    public DownloadNotFound(long downloadId) {
        super(downloadId);
    }
}
