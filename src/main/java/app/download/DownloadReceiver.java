/*
 * One receiver class serves two jobs chosen by receiverType. Type 0 treats target as a
 * DownloadController and finishes downloads on completion broadcasts. Any other type releases
 * target on every broadcast. The type of target must match receiverType, or the cast throws.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import activity.DownloadCallback;
import lifecycle.Releasable;
import app.download.source.DownloadInfo;

public final class DownloadReceiver extends BroadcastReceiver {
    public final int receiverType;
    public final Object target;

    public DownloadReceiver(int type, Object target) {
        super();
        this.receiverType = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.receiverType) {
            case 0:
                if ("android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction())) {
                    // -1 marks a broadcast without an id; it skips finishDownload but still
                    // reaches the lastDownloadId check.
                    long downloadId = intent.getLongExtra("extra_download_id", -1L);
                    DownloadController downloadController = (DownloadController) this.target;
                    if (downloadId != -1) {
                        downloadController.finishDownload(downloadId);
                    }
                    // Only the download the controller is currently tracking gets the success
                    // callback; clearing lastDownloadId and removing the poller end its progress
                    // loop.
                    if (downloadController.lastDownloadId == downloadId) {
                        DownloadInfo info = (DownloadInfo) downloadController.pendingTasks.get(Long.valueOf(downloadId));
                        if (info != null) {
                            DownloadCallback downloadCallback = downloadController.callback;
                            if (downloadCallback != null) {
                                ((DownloadListener) downloadCallback).onDownloadSuccess(info, downloadId);
                            }
                        }
                        downloadController.lastDownloadId = 0L;
                        downloadController.handler.removeCallbacks(downloadController.progressPoller);
                    }
                }
                break;
            default:
                ((Releasable) this.target).release();
                break;
        }
    }
}
