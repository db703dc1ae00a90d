/*
 * Mirrors WebView chrome callbacks into a shared web-state holder, writing load progress, page
 * icon and title into its observable values as the page reports them. The state field must be
 * assigned before the WebView delivers any callback.
 */
package io.xapk.installer.ui;

import android.webkit.WebChromeClient;

import kotlin.jvm.internal.Intrinsics;

public class AccompanistWebChromeClient extends WebChromeClient {

    public app.webstate.WebViewState state;

    @Override
    public final void onProgressChanged(android.webkit.WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onProgressChanged(view, newProgress);

        // Once a finish has been recorded, late progress events are dropped, so a finished page
        // does not flip back to a loading state.
        if (state.loading.getValue() instanceof app.webstate.LoadingFinished) {
            return;
        }
        // Progress arrives as 0 to 100 and is stored as a fraction, so 45 becomes 0.45f.
        this.state.loading.setValue(new app.webstate.LoadingProgress(newProgress / 100f));
    }

    @Override
    public final void onReceivedIcon(android.webkit.WebView view, android.graphics.Bitmap icon) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onReceivedIcon(view, icon);
        this.state.favicon.setValue(icon);
    }

    @Override
    public final void onReceivedTitle(android.webkit.WebView view, String title) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onReceivedTitle(view, title);
        this.state.title.setValue(title);
    }

}
