/*
 * A state object for a completed download; only its type carries meaning.
 */
package app.download;

/**
 * A finished download (DownloadManager.STATUS_SUCCESSFUL).
 */
public final class DownloadSucceeded extends DownloadState {
    public DownloadSucceeded(long downloadId) {
        super(downloadId);
    }
}
