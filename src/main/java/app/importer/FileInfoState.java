package app.importer;

import app.download.source.DownloadInfo;

/**
 * File details state pairing fileInfo with a size, stored as given.
 */
public final class FileInfoState extends ImportState2 {
    public final DownloadInfo fileInfo;
    public final long size;

    public FileInfoState(DownloadInfo fileInfo, long size) {
        this.fileInfo = fileInfo;
        this.size = size;
    }
}
