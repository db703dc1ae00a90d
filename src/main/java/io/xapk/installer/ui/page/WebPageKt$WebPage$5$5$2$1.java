/*
 * Handles a page's request to open a new window. When the result message carries a
 * WebViewTransport, a WebView from WebViewPool is configured and attached to the transport, and
 * the message is sent back to the page. Otherwise false tells the WebView that no window was
 * created.
 */
package io.xapk.installer.ui.page;

import android.content.Context;
import android.os.Message;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.download.WebViewPool;

import io.xapk.installer.ui.AccompanistWebChromeClient;
import io.xapk.installer.utils.WebViewUtils$OpenWindowWebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class WebPageKt$WebPage$5$5$2$1 extends AccompanistWebChromeClient {
    public final Context context;

    public WebPageKt$WebPage$5$5$2$1(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        Object obj = resultMsg != null ? resultMsg.obj : null;
        WebView.WebViewTransport transport = obj instanceof WebView.WebViewTransport ?
                (WebView.WebViewTransport) obj : null;

        if (transport != null) {
            WebView newWebView = WebViewPool.create(context);

            // 设置基本WebSettings
            WebSettings settings = newWebView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setUseWideViewPort(false); // 禁用宽视图

            // The client is set before the transport hands the view over, so it is already in
            // place when the new window first loads.
            newWebView.setWebViewClient(new WebViewUtils$OpenWindowWebViewClient());
            transport.setWebView(newWebView);
            // resultMsg is non-null here, because transport is only set from its obj; sending it
            // completes the window creation.
            resultMsg.sendToTarget();
            return true;
        }
        return false;
    }
}
