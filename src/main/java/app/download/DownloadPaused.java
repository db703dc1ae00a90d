/*
 * A state object for a paused download, told apart only by its type.
 */
package app.download;

/**
 * A paused download (DownloadManager.STATUS_PAUSED).
 */
public final class DownloadPaused extends DownloadState {
    public DownloadPaused(long downloadId) {
        super(downloadId);
    }
}
