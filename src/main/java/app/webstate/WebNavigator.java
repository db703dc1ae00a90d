package app.webstate;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import app.web.JsEvaluator;

import compose.SnapshotState;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * Drives the attached WebView from the screen: loads urls, and tells whether it can go back or
 * forward. scope runs the screen's navigation jobs.
 */
public class WebNavigator extends JsEvaluator {
    public final CoroutineScope scope;
    public final MutableState canGoBack = new SnapshotState(Boolean.FALSE);
    public final MutableState canGoForward = new SnapshotState(Boolean.FALSE);

    public WebNavigator(CoroutineScope scope) {
        this.scope = scope;
    }

    public void loadUrl(String url, Map<String, String> headers) {
        runOnMain(() -> {
            WebView view = webView;
            if (view != null) {
                view.loadUrl(url, headers);
            }
        });
    }
}
