package io.xapk.installer.web;

import android.net.Uri;

import compose.Material;
import compose.UiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The in-app page's composable: the toolbar with close, the page title and host, reload and
 * share, above the WebView (shown as a node with the url it holds).
 */
public final class WebPage implements p3.e_2 {
    public final WebActivity activity;

    public WebPage(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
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
        UiNode view = Material.leaf(composer, "WebView", null);
        view.text = url;
        return Unit.INSTANCE;
    }

    private static void button(Object composer, String label, Function0<Unit> onClick) {
        UiNode node = Material.leaf(composer, "IconButton", null);
        node.text = label;
        node.onClick = onClick;
    }
}
