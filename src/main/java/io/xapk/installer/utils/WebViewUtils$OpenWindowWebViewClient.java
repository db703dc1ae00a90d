package io.xapk.installer.utils;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.download.WebViewPool;
import app.download.AppUtils;

import io.xapk.installer.ui.InstallerWebView;

/**
 * The client of a window the page opens (window.open / target=_blank): the window's first url
 * opens outside the app, and the window's view goes back to the pool.
 */
public final class WebViewUtils$OpenWindowWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request != null ? request.getUrl().toString() : null;
        if (url != null) {
            AppUtils.openUrl(view.getContext(), url);
        }
        if (view instanceof InstallerWebView) {
            WebViewPool.recycle((InstallerWebView) view);
        } else {
            view.destroy();
        }
        return true;
    }
}
