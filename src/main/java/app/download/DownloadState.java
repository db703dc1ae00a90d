package app.download;

/**
 * Base type for the states of a DownloadManager download. The constructor stores nothing.
 */
public abstract class DownloadState {

    public DownloadState(long downloadId) {
    }
}
