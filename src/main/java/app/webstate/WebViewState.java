package app.webstate;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import compose.SnapshotState;

import java.util.ArrayList;

/**
 * What the WebView shows, kept as states the screen reads: the current url, title, favicon, how
 * far loading is and the errors of the current page. webView is the view once it exists.
 */
public class WebViewState {
    public final MutableState url;
    public final MutableState title = new SnapshotState(null);
    public final MutableState favicon = new SnapshotState(null);
    public final MutableState loading = new SnapshotState(new LoadingProgress(0f));
    public final ArrayList<LoadingError> errors = new ArrayList<>();
    public WebView webView;

    public WebViewState(String url) {
        this.url = new SnapshotState(url);
    }
}
