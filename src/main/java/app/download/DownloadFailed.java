/*
 * A state object for a failed download, told apart only by its type.
 */
package app.download;

/**
 * A failed download (DownloadManager.STATUS_FAILED).
 */
public final class DownloadFailed extends DownloadState {
    public DownloadFailed(long downloadId) {
        super(downloadId);
    }
}
