/*
 * Tracks navigation and page-load state for a WebView. A page start resets the shared state and
 * marks progress at zero, a finish marks loading done, errors are collected, and each history
 * update refreshes back and forward availability on the navigator. Both navigator and state must
 * be set before the WebView is attached. Reads of state go through getState, which throws if the
 * field was never assigned.
 */
package io.xapk.installer.ui;

import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public class AccompanistWebViewClient extends WebViewClient {

    public app.webstate.WebNavigator navigator;
    public app.webstate.WebViewState state;

    public final app.webstate.WebViewState getState() {
        app.webstate.WebViewState it = this.state;
        if (it != null) return it;
        // This call throws, so the trailing null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("state");
        return null;
    }


    @Override
    public final void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.doUpdateVisitedHistory(view, url, isReload);
        // Queried from the view after the history change, so the values reflect the back/forward
        // list as just updated.
        this.navigator.canGoBack.setValue(view.canGoBack());
        this.navigator.canGoForward.setValue(view.canGoForward());
    }


    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onPageFinished(view, url);
        this.getState().loading.setValue(new app.webstate.LoadingFinished());
    }

    @Override
    public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onPageStarted(view, url, favicon);

        // Resetting to progress 0 replaces any earlier LoadingFinished, which lets the chrome
        // client's progress updates through again for the new page.
        this.getState().loading.setValue(new app.webstate.LoadingProgress(0f));
        this.getState().errors.clear();
        this.getState().title.setValue(null);
        this.getState().favicon.setValue(null);
        this.getState().url.setValue(url);
    }

    @Override
    public final void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onReceivedError(view, request, error);

        // Null errors are skipped. Each non-null one is appended, and the list is emptied only at
        // the next page start.
        if (error != null) {
            this.getState().errors.add(new app.webstate.LoadingError(request, error));
        }
    }

}
