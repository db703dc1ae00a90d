package io.xapk.installer.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client a pooled WebView gets: once its blank page has loaded, its history is cleared, so
 * the next screen starts with no way back into the old page.
 */
public final class WebViewUtils$ClearHistoryWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.clearHistory();
    }
}
