package app.importer;

import app.download.source.DownloadInfo;

/**
 * Progress snapshot. downloaded, total and speed are not checked against each other.
 */
public final class FileProgress extends ImportState2 {
    public final DownloadInfo fileInfo;
    public final long downloaded;
    public final long total;
    public final long speed;

    public FileProgress(DownloadInfo fileInfo, long downloaded, long total, long speed) {
        this.fileInfo = fileInfo;
        this.downloaded = downloaded;
        this.total = total;
        this.speed = speed;
    }
}
