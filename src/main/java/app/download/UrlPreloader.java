/*
 * An idle handler that loads url into a paused pooled WebView and stores that view in
 * WebViewPool.namedViews under key, unless key is already stored. WebViewPool.obtain called with
 * the same key later hands out this view.
 */
package app.download;

import android.os.MessageQueue;

import io.xapk.installer.ui.InstallerWebView;

import java.util.Map;

public final class UrlPreloader implements MessageQueue.IdleHandler {
    public final String key;
    public final String url;

    public UrlPreloader(String key, String url) {
        this.key = key;
        this.url = url;
    }

    @Override
    public final boolean queueIdle() {
        Map<String, InstallerWebView> namedViews = WebViewPool.namedViews;
        if (!namedViews.containsKey(key)) {
            InstallerWebView webView = WebViewPool.obtain(WebViewPool.getApplication(), null);
            webView.onPause();
            webView.loadUrl(url);
            namedViews.put(key, webView);
        }
        // Returning false removes the handler after this single run.
        return false;
    }
}
