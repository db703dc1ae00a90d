package app.download;

import android.content.MutableContextWrapper;
import android.os.MessageQueue;

public final class WebViewPreloader implements MessageQueue.IdleHandler {
    @Override
    public final boolean queueIdle() {
        // Keeps at most four spare views, the same cap used in recycle. Returning false makes this
        // a one-shot handler.
        if (AppContextHolder.spareViews.size() < 4) {
            AppContextHolder.spareViews.push(AppContextHolder.create(new MutableContextWrapper(AppContextHolder.getApplication())));
        }
        return false;
    }
}
