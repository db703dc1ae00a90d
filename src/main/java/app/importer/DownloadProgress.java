package app.importer;

import app.download.source.DownloadInfo;

/**
 * Page event download_progress. downloaded, total and downloadId are not checked against each other.
 */
public final class DownloadProgress extends PageEvent {
    public final DownloadInfo fileInfo;
    public final long downloaded;
    public final long total;
    public final long downloadId;

    public DownloadProgress(DownloadInfo fileInfo, long downloaded, long total, long downloadId) {
        this.fileInfo = fileInfo;
        this.downloaded = downloaded;
        this.total = total;
        this.downloadId = downloadId;
    }
}
