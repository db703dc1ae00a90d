package app.download;

/**
 * A download that waits to start (DownloadManager.STATUS_PENDING).
 */
public final class DownloadPending extends DownloadState {
    public DownloadPending(long downloadId) {
        super(downloadId);
    }
}
