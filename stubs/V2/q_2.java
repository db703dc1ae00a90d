// Stand-in for the Accompanist-style WebView composable and its remember functions (V2.q_2):
// c = rememberWebViewState, d = rememberWebViewNavigator, b = WebView. The Compose stand-in draws
// nothing; the WebView is real and records a node with its URL.
package V2;

import android.content.Context;
import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.web.WebAssetsInjector;
import app.webstate.WebNavigator;
import app.webstate.WebViewState;
import io.xapk.installer.ui.AccompanistWebChromeClient;
import io.xapk.installer.ui.AccompanistWebViewClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

public final class q_2 {
    private q_2() {}

    // rememberWebViewState: the page state the clients write (loading, title, url ...).
    public static WebViewState c(R.p_2 composer) {
        Object state = composer.J();
        if (state == R.l_2.a) {
            state = new WebViewState(null);
            composer.d0(state);
        }
        return (WebViewState) state;
    }

    // rememberWebViewNavigator: the navigator (with the page script bridge) over a scope on Main.
    public static WebAssetsInjector d(R.p_2 composer) {
        Object navigator = composer.J();
        if (navigator == R.l_2.a) {
            navigator = new WebAssetsInjector(CoroutineScopeKt.MainScope());
            composer.d0(navigator);
        }
        return (WebAssetsInjector) navigator;
    }

    /**
     * WebView(state, modifier, captureBackPresses, navigator, layoutParams, onCreated, onDispose,
     * client, chromeClient, factory, composer, changed, defaults). The view is made once by the
     * factory (a plain WebView without one), handed to onCreated, given both clients, which share
     * the state and navigator, and kept in the state and the navigator. A WebView node is recorded.
     */
    public static void b(WebViewState state, e0.p_2 modifier, boolean captureBackPresses, WebNavigator navigator, Object layoutParams, Function1 onCreated, Function0 onDispose, AccompanistWebViewClient client, AccompanistWebChromeClient chromeClient, Function1 factory, R.p_2 composer, int changed, int defaults) {
        composer.T(-1401983373);
        Object slot = composer.J();
        WebView view;
        if (slot == R.l_2.a) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            view = factory != null ? (WebView) factory.invoke(context) : new WebView(context);
            if (onCreated != null) {
                onCreated.invoke(view);
            }
            client.state = state;
            client.navigator = navigator;
            chromeClient.state = state;
            view.setWebChromeClient(chromeClient);
            view.setWebViewClient(client);
            state.webView = view;
            navigator.attach(view);
            composer.d0(view);
        } else {
            view = (WebView) slot;
        }
        final WebView shown = view;
        composer.disposableEffect(new Object[]{shown}, (Function1) scope -> (DisposableEffectResult) () -> {
            state.webView = null;
            if (onDispose != null) {
                onDispose.invoke();
            }
        });
        compose.UiNode node = new compose.UiNode("WebView", shown.getUrl());
        node.modifier = modifier;
        node.view = shown;
        composer.emit(node);
        composer.s();
    }
}
