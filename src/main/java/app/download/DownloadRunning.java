package app.download;

/**
 * A running download, with the bytes downloaded so far and the total size.
 */
public final class DownloadRunning extends DownloadState {
    public final long totalBytes;
    public final long downloadedBytes;

    public DownloadRunning(long downloadId, long downloaded, long total) {
        super(downloadId);

        this.downloadedBytes = downloaded;
        this.totalBytes = total;
    }
}
