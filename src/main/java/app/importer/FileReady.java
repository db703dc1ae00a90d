package app.importer;

import app.download.source.DownloadInfo;

/**
 * Final file state. success, fileInfo, path and size are stored without checks.
 */
public final class FileReady extends ImportState2 {
    public final boolean success;
    public final DownloadInfo fileInfo;
    public final String path;
    public final long size;

    public FileReady(boolean success, DownloadInfo fileInfo, String path, long size) {
        this.success = success;
        this.fileInfo = fileInfo;
        this.path = path;
        this.size = size;
    }
}
