package Y2;

import android.os.MessageQueue;

import app.download.WebViewPreloader;

/**
 * XApkApplication's name for WebViewPreloader: one spare WebView when the queue is idle.
 */
public final class WarmUpIdleHandler implements MessageQueue.IdleHandler {
    @Override
    public final boolean queueIdle() {
        return new WebViewPreloader().queueIdle();
    }
}
