package app.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;

/**
 * Runs script in the page (the app's AndroidCallback(event, json) calls), on the main thread.
 * Scripts sent before the WebView is attached wait and run once it is.
 */
public class JsEvaluator {
    public WebView webView;
    public final ArrayList<String> waiting = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void attach(WebView view) {
        runOnMain(() -> {
            webView = view;
            if (view != null) {
                for (String script : waiting) {
                    view.loadUrl(script);
                }
                waiting.clear();
            }
        });
    }

    /**
     * script is a "javascript:" URL, loaded in the page.
     */
    public void evaluate(String script) {
        runOnMain(() -> {
            WebView view = webView;
            if (view != null) {
                view.loadUrl(script);
            } else {
                waiting.add(script);
            }
        });
    }

    public void evaluateJavascript(String script) {
        evaluate(script);
    }

    protected final void runOnMain(Runnable block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.run();
        } else {
            mainHandler.post(block);
        }
    }
}
