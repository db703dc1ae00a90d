package app.importer;

import app.download.source.DownloadInfo;

/**
 * Page event download_start: the file asked for and its DownloadManager id.
 */
public final class DownloadStart extends PageEvent {
    public final DownloadInfo fileInfo;
    public final long downloadId;

    public DownloadStart(DownloadInfo fileInfo, long downloadId) {
        this.fileInfo = fileInfo;
        this.downloadId = downloadId;
    }
}
