package io.xapk.installer.web;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.canvas.J_2;
import app.download.PageConfig;
import app.webstate.LoadingFinished;
import app.webview.WebViewColors;

import androidx.compose.foundation.layout.c_2;

import compose.Material;
import compose.SnapshotState;
import compose.UiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The in-app page's composable: the toolbar with close, the page title and host, reload and
 * share, in the title bar colours of config's webViewColors (PageConfig.webViewColors) with its bottom
 * line; the loading bar while the page loads, once the load has lasted loadingBarDelayTime; then
 * the WebView (shown as a node with the url it holds).
 */
public final class WebPage implements Function2 {
    public final WebActivity activity;

    public WebPage(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // the composable's own group, which keeps its remembered values from pass to pass
        runtime.ComposerImpl c = ((runtime.ComposerImpl) composer).startRestartGroup(0);
        WebViewColors colors = PageConfig.webViewColors;
        Object start = activity.client.loadTimer.getValue();
        // remember { mutableStateOf(null) }: the load start whose delay has passed
        Object delayed = c.rememberedValue();
        if (!(delayed instanceof SnapshotState)) {
            delayed = new SnapshotState(null);
            c.updateRememberedValue(delayed);
        }
        SnapshotState lasted = (SnapshotState) delayed;
        // DisposableEffect(start): marks this load once it has lasted the delay
        R.d_2.c(start, null, (Function1<Object, R.E_2>) scope -> {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> lasted.setValue(start), (Long) start + colors.loadingBarDelayTime - System.currentTimeMillis());
            return () -> handler.removeCallbacksAndMessages(null);
        }, c);
        UiNode bar = new UiNode("Row");
        bar.modifier = androidx.compose.foundation.a_2.a(c_2.a, colors.titleBarBackground, J_2.a);
        c.emit(bar, (Function2<Object, Object, Object>) this::toolbar);
        B.c_2.b(c, androidx.compose.foundation.a_2.a(c_2.d(c_2.a, 1f), colors.titleBarBottomLineColor, J_2.a));
        if (!(activity.client.loadingState.getValue() instanceof LoadingFinished) && start.equals(lasted.getValue())) {
            O.h0_2.b(c_2.a, colors.loadingBarColor, colors.loadingBarBackground, 0, 0f, composer, 0, 0);
        }
        UiNode view = Material.leaf(composer, "WebView", null);
        view.text = (String) activity.browserState.currentUrl.getValue();
        c.endRestartGroup();
        return Unit.INSTANCE;
    }

    private Object toolbar(Object composer, Object changed) {
        Object title = activity.browserState.pageTitle.getValue();
        if (title == null) {
            title = activity.webState.title.getValue();
        }
        String url = (String) activity.browserState.currentUrl.getValue();
        String host = url != null ? Uri.parse(url).getHost() : null;
        button(composer, "Close", () -> {
            activity.finish();
            return Unit.INSTANCE;
        });
        Material.text(composer, title != null ? title.toString() : "", null);
        Material.text(composer, host != null ? host : "", null);
        button(composer, "Reload", () -> {
            activity.reload();
            return Unit.INSTANCE;
        });
        button(composer, "Share", () -> {
            activity.share();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private static void button(Object composer, String label, Function0<Unit> onClick) {
        UiNode node = Material.leaf(composer, "IconButton", null);
        node.text = label;
        node.onClick = onClick;
    }
}
