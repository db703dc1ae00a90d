/*
 * Callbacks fired for a download, each carrying the DownloadManager id and its DownloadInfo.
 */
package app.download;

import app.download.source.DownloadInfo;

public interface DownloadListener {
    void onDownloadStarted(DownloadInfo downloadInfo, long downloadId);

    void onDownloadFailed(DownloadInfo downloadInfo, String reason, long downloadId);

    void onDownloadProgress(DownloadInfo downloadInfo, long downloadId, long downloadedBytes, long totalBytes);

    void onDownloadSuccess(DownloadInfo downloadInfo, long downloadId);
}
