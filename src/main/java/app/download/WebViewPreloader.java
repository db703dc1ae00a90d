/*
 * An idle handler that, when fewer than four spares are held, adds one new blank WebView based on
 * the application to WebViewPool.spareViews, then removes itself by returning false.
 */
package app.download;

import android.content.MutableContextWrapper;
import android.os.MessageQueue;

public final class WebViewPreloader implements MessageQueue.IdleHandler {
    @Override
    public final boolean queueIdle() {
        if (WebViewPool.spareViews.size() < 4) {
            WebViewPool.spareViews.push(WebViewPool.create(new MutableContextWrapper(WebViewPool.getApplication())));
        }
        return false;
    }
}
