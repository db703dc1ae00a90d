package app.importer;

import app.download.source.DownloadInfo;

/**
 * Page event download_success or download_failed. success, fileInfo, message and downloadId are
 * stored without checks.
 */
public final class DownloadEnd extends PageEvent {
    public final boolean success;
    public final DownloadInfo fileInfo;
    public final String message;
    public final long downloadId;

    public DownloadEnd(boolean success, DownloadInfo fileInfo, String message, long downloadId) {
        this.success = success;
        this.fileInfo = fileInfo;
        this.message = message;
        this.downloadId = downloadId;
    }
}
