package app.bridge;

import android.os.Handler;
import android.os.Looper;

import app.download.UrlPreloader;

import java.util.Locale;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One lambda by kind. Kind 0 writes a byte as two hex digits (the signature digest's format).
 * Kind 7 sets up a WebView the page's composable has just made (JavaScript on). Any other kind
 * preloads a page: when the main thread is next idle, a pooled WebView loads the url
 * and is kept under the url as its key, so openWebView of the same url reuses it.
 */
public class BridgeAction implements Function1 {
    public final int kind;

    public BridgeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            return String.format(Locale.ROOT, "%02x", ((Byte) arg).byteValue() & 0xff);
        }
        if (kind == 7) {
            ((WebView) arg).getSettings().setJavaScriptEnabled(true);
            return Unit.INSTANCE;
        }
        String url = (String) arg;
        if (url != null) {
            new Handler(Looper.getMainLooper()).post(() -> Looper.myQueue().addIdleHandler(new UrlPreloader(url, url)));
        }
        return Unit.INSTANCE;
    }
}
