/*
 * Hands out WebViews and takes them back for reuse. obtain prefers a view preloaded under the
 * caller's key, then the oldest preloaded view, then a spare, and builds a new view only when none
 * of these exist; recycle blanks a view and keeps it as a spare. Each pooled view sits in a
 * MutableContextWrapper whose base is switched to the caller's context when obtained and to the
 * application when parked.
 */
package app.download;

import android.app.Application;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.webkit.WebChromeClient;

import io.xapk.installer.ApkzApplication;
import io.xapk.installer.ui.InstallerWebView;
import io.xapk.installer.utils.WebViewUtils$ClearHistoryWebViewClient;

import java.util.LinkedHashMap;
import java.util.Stack;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Reusable WebViews: spare blank views capped at four, plus preloaded views stored by key.
 * appContext is the application, the base context of the views that wait in the pool.
 */
public abstract class WebViewPool {

    /**
     * Must be set before getApplication is called; recycle and both idle handlers reach it through
     * getApplication.
     */
    public static ApkzApplication appContext;
    public static final Stack<InstallerWebView> spareViews = new Stack<>();
    public static final LinkedHashMap<String, InstallerWebView> namedViews = new LinkedHashMap<>();

    /**
     * The key is trimmed, so "  home " and "home" find the same preloaded view, while a null or
     * blank key never matches one.
     */
    public static InstallerWebView obtain(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        String trimmedKey;
        if (key != null) {
            trimmedKey = StringsKt.trim(key).toString();
        } else {
            trimmedKey = "";
        }
        InstallerWebView namedView;
        if (trimmedKey.length() > 0) {
            LinkedHashMap<String, InstallerWebView> views = namedViews;
            if (views.containsKey(trimmedKey)) {
                // The preloaded view is removed from the map, so each preload is handed out only
                // once.
                InstallerWebView preloaded = views.remove(trimmedKey);
                Intrinsics.checkNotNull(preloaded);
                namedView = preloaded;
            } else {
                namedView = null;
            }
        } else {
            namedView = null;
        }
        InstallerWebView view = namedView;
        if (namedView == null) {
            if (!namedViews.isEmpty()) {
                // LinkedHashMap keeps insertion order, so the first key is the oldest preload.
                // That view is reset to about:blank and reused ahead of any spare.
                InstallerWebView oldest = namedViews.remove((String) CollectionsKt.first((Iterable) namedViews.keySet()));
                Intrinsics.checkNotNull(oldest);
                view = oldest;
                view.loadUrl("about:blank");
                view.clearHistory();
            } else if (!spareViews.isEmpty()) {
                view = spareViews.pop();
                view.clearHistory();
            } else {
                // A new view wraps the caller's context in a MutableContextWrapper so that later
                // obtain and recycle calls can rebind it.
                view = create(new MutableContextWrapper(context));
            }
        }
        // Undoes the onPause applied to preloaded views. resumeTimers affects the timers of all
        // WebViews in the process, not just this one.
        view.onResume();
        view.resumeTimers();
        Context parentContext = view.getContext();

        MutableContextWrapper contextWrapper = null;
        if (parentContext instanceof MutableContextWrapper) {
            contextWrapper = (MutableContextWrapper) parentContext;
        } else {
            contextWrapper = null;
        }
        if (contextWrapper != null) {
            // A view without a MutableContextWrapper as its context keeps its original context.
            contextWrapper.setBaseContext(context);
        }
        if (!namedViews.containsKey(trimmedKey)) {
            // History is cleared unless a view is still stored under the same key; a preload that
            // was taken was removed above, so its history is normally cleared.
            view.clearHistory();
        }

        return view;
    }

    /**
     * Clears extraHeaders so that a new view starts with no extra request headers.
     */
    public static InstallerWebView create(Context context) {
        InstallerWebView installerWebView = new InstallerWebView(context);
        installerWebView.extraHeaders.clear();
        return installerWebView;
    }

    /**
     * Throws UninitializedPropertyAccessException when appContext was never set; the throw null
     * after it is never reached.
     */
    public static Application getApplication() {
        ApkzApplication apkzApplication = appContext;
        if (apkzApplication != null) {
            return apkzApplication;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    /**
     * Resets both clients and loads about:blank, then keeps the view as a spare while fewer than
     * four are held; for example, a recycle with four spares already held destroys the view. A
     * parked spare is rebound to the application so it releases the caller's context.
     */
    public static void recycle(InstallerWebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        webView.setWebViewClient(new WebViewUtils$ClearHistoryWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("about:blank");
        if (spareViews.size() < 4) {
            Context parentContext = webView.getContext();
            MutableContextWrapper contextWrapper = null;
            if (parentContext instanceof MutableContextWrapper) {
                contextWrapper = (MutableContextWrapper) parentContext;
            } else {
                contextWrapper = null;
            }
            if (contextWrapper != null) {
                contextWrapper.setBaseContext(getApplication());
            }
            spareViews.push(webView);
        } else {
            webView.destroy();
        }
    }
}
