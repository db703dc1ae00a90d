package app.webstate;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

/**
 * An error the WebView reported for one request of the current page.
 */
public final class LoadingError {
    public final WebResourceRequest request;
    public final WebResourceError error;

    public LoadingError(WebResourceRequest request, WebResourceError error) {
        this.request = request;
        this.error = error;
    }
}
