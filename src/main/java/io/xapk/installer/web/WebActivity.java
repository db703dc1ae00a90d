/*
 * Shows one web page inside the app, loaded from the intent's url, with a toolbar drawn by
 * WebPage. onCreate links the state objects, the bridge and both WebView clients to a view
 * obtained through BridgeLambda, then shows that view and the WebPage content. WebPage reads
 * client, browserState and webState, so all of them must be set before setContent runs. onDestroy
 * takes the "Android" interface off the view and hands the view back to WebViewPool. reload and
 * share act on the current view and page state, and isAllowed and intentFor are static helpers.
 */
package io.xapk.installer.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import activity.DownloadCallback;

import app.bridge.WebBridgeBase;
import app.bridge2.BridgeLambda;
import app.browser.BrowserState;
import app.download.ActivityStack;
import app.download.WebViewPool;
import app.download.AppUtils;
import app.download.DownloadListener;
import app.download.PageConfig;
import app.installer3.InstallerCallbacks;
import app.web.WebToolbarState;
import app.webstate.WebNavigator;
import app.webstate.WebViewState;

import compose.ComposeContent;

import io.xapk.installer.ui.InstallerWebView;
import io.xapk.installer.ui.page.WebPageKt$WebPage$5$5$1$1;
import io.xapk.installer.ui.page.WebPageKt$WebPage$5$5$2$1;

import compose.SnapshotState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * An in-app web page (openWebView): the page of the intent's url with a toolbar (title, host,
 * close, reload, share). The "Android" bridge is given only to hosts on the allowed list
 * (PageConfig.allowedHosts); a view preloaded for the url is reused.
 */
public final class WebActivity extends DownloadCallback {
    /**
     * Set in onCreate and set to null in onDestroy once it has gone back to the pool, so a second
     * destroy does nothing with it.
     */
    public InstallerWebView webView;
    public BrowserState browserState;
    public WebViewState webState;
    public WebToolbarState toolbarState;
    /**
     * WebPage reads this client's loadTimer and loadingState to decide when to show the loading
     * bar.
     */
    public WebPageKt$WebPage$5$5$1$1 client;

    /** The page's actions, run for this activity; downloads report to the installer screen. */
    private final InstallerCallbacks callbacks = new InstallerCallbacks() {
        @Override
        public Activity activity() {
            return WebActivity.this;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent() != null ? getIntent().getData() : null;
        // An intent with no data still opens, on a blank page.
        String url = data != null ? data.toString() : "about:blank";
        // Every open DownloadListener overwrites the one before it, so the last one in the stack
        // wins; if there is none, the field stays unset.
        for (Activity activity : ActivityStack.activities) {
            if (activity instanceof DownloadListener) {
                callbacks.downloadListener = (DownloadListener) activity;
            }
        }
        webState = new WebViewState(url);
        browserState = new BrowserState(webState.url);
        toolbarState = new WebToolbarState(true);
        // The bridge passes on the callbacks' actions, except the failure handler, which ignores
        // the url and the file and only shows the message.
        WebBridgeBase bridge = new WebBridgeBase(callbacks.showToast, callbacks.openUrl, callbacks.openApp,
                callbacks.uninstallApp, callbacks.download, callbacks.queryDownloadState, callbacks.fileExists,
                (app.functional.TriMapper) (failedUrl, file, message) -> {
                    callbacks.show((String) message, 1);
                    return Unit.INSTANCE;
                },
                callbacks.writeToClipboard, callbacks.viewUrl, callbacks.finish, callbacks.openWebView, callbacks.preloadWebView,
                callbacks.openWithBrowser);
        // The view comes from BridgeLambda applied to this activity, with the url and the bridge,
        // and its result is cast to InstallerWebView.
        webView = (InstallerWebView) new BridgeLambda(url, 3, bridge).apply(this);
        // the load began with loadUrl above; both clients write webState.loading, which WebPage reads
        client = new WebPageKt$WebPage$5$5$1$1(this, browserState, new SnapshotState(Long.valueOf(System.currentTimeMillis())),
                (R.X_2) webState.loading, new SnapshotState(Boolean.FALSE));
        // The navigator runs on the main scope and is attached to the view; the client holds it so
        // it can drive the same view.
        WebNavigator navigator = new WebNavigator(CoroutineScopeKt.MainScope());
        client.state = webState;
        client.navigator = navigator;
        navigator.attach(webView);
        webState.webView = webView;
        webView.setWebViewClient(client);
        WebPageKt$WebPage$5$5$2$1 chromeClient = new WebPageKt$WebPage$5$5$2$1(this);
        chromeClient.state = webState;
        webView.setWebChromeClient(chromeClient);
        // A view that still has a parent must be removed from it first, because setContentView
        // cannot add a child that already has a parent.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        setContentView(webView);
        ComposeContent.setContent(this, new WebPage(this));
    }

    public void reload() {
        webView.reload();
    }

    public void share() {
        // If the page has no title yet, share passes null as the title.
        String url = (String) browserState.currentUrl.getValue();
        Object title = browserState.pageTitle.getValue();
        AppUtils.shareText(this, url, title != null ? String.valueOf(title) : null);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The bridge is removed before pooling so the next page that reuses this view does not
            // inherit it.
            webView.removeJavascriptInterface("Android");
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            WebViewPool.recycle(webView);
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Whether url may use the bridge (its host is on the allowed list).
     */
    public static boolean isAllowed(String url) {
        return PageConfig.allowedHosts.contains(Uri.parse(url).getHost());
    }

    static Intent intentFor(Activity from, String url) {
        // The url goes in as the intent's data, which onCreate reads back.
        return new Intent(from, WebActivity.class).setData(Uri.parse(url));
    }
}
