/*
 * Runs on the controller's Handler and turns DownloadManager rows into listener callbacks. Each
 * run reads the row for downloadId, looks up its DownloadInfo in the controller's pendingTasks,
 * and reports failure or progress through the controller's callback, which must also implement
 * DownloadListener for the casts to succeed. The loop lives only as long as each run posts
 * controller.progressPoller again.
 */
package app.download;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Handler;

import java.util.LinkedHashMap;

import activity.DownloadCallback;
import app.download.source.DownloadInfo;

import kotlin.io.CloseableKt;

/**
 * Polls DownloadManager for downloadId and reposts progressPoller every 1000 ms until the
 * download succeeds, fails or disappears. downloadId stays 0 until the controller sets it.
 */
public final class DownloadProgressPoller implements Runnable {
    public final DownloadController controller;
    public long downloadId;

    public DownloadProgressPoller(DownloadController downloadController) {
        this.controller = downloadController;
        this.downloadId = 0L;
    }

    @Override
    public final void run() {
        long id = this.downloadId;
        DownloadController downloadController = this.controller;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        Cursor cursor = downloadController.downloadManager.query(query);
        // A null cursor or a missing row ends polling, because nothing is reposted on that path.
        if (cursor != null) {
            Throwable cause = null;
            try {
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex("status"));
                    Handler handler = downloadController.handler;
                    // DownloadManager status codes: 8 successful, 16 failed, 2 running.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        handler.removeCallbacks(downloadController.progressPoller);
                    } else {
                        LinkedHashMap pendingTasks = downloadController.pendingTasks;
                        DownloadCallback downloadCallback = downloadController.callback;
                        if (status == DownloadManager.STATUS_FAILED) {
                            int columnIndex = cursor.getColumnIndex("reason");
                            // Without a pendingTasks entry or a callback the failure goes
                            // unreported, but polling still stops.
                            DownloadInfo info = (DownloadInfo) pendingTasks.get(Long.valueOf(id));
                            if (info != null && downloadCallback != null) {
                                String reason = cursor.getString(columnIndex);
                                ((DownloadListener) downloadCallback).onDownloadFailed(info, reason, id);
                            }
                            handler.removeCallbacks(downloadController.progressPoller);
                        } else {
                            // Pending and paused states also fall through here: they report
                            // nothing but keep polling.
                            if (status == DownloadManager.STATUS_RUNNING) {
                                long totalBytes = cursor.getLong(cursor.getColumnIndex("total_size"));
                                // A total of zero or less is treated as unknown and reports
                                // nothing; e.g. a row with 512 of 2048 bytes calls
                                // onDownloadProgress(info, id, 512, 2048).
                                if (totalBytes > 0) {
                                    long downloadedBytes = cursor.getLong(cursor.getColumnIndex("bytes_so_far"));
                                    DownloadInfo info = (DownloadInfo) pendingTasks.get(Long.valueOf(id));
                                    if (info != null && downloadCallback != null) {
                                        ((DownloadListener) downloadCallback).onDownloadProgress(info, id, downloadedBytes, totalBytes);
                                    }
                                }
                            }
                            handler.postDelayed(downloadController.progressPoller, 1000L);
                        }
                    }
                }
            } catch (Throwable th) {
                cause = th;
                throw th;
            } finally {
                // The cursor is closed on every path, and any thrown error is passed along so that
                // a failure in close does not hide it.
                CloseableKt.closeFinally(cursor, cause);
            }
        }
    }
}
