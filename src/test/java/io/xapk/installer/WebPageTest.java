/*
 * Tests the app's in-app web pages under Robolectric. Each test starts MainActivity with
 * StartApp.start and drives its InstallerBridge. It follows intents the main activity starts, via
 * getNextStartedActivity, into WebActivity, which open builds up to resumed. The checks cover
 * which URLs open in WebActivity and which go to a chooser, and the title and loading bars drawn
 * from the config's webViewColors. They also cover reuse of a WebView preloaded into WebViewPool,
 * requests the WebViewClient fetches itself against a local HttpServer, and alert dialogs.
 */
package io.xapk.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.bridge.InstallerBridge;
import app.download.WebViewPool;
import com.sun.net.httpserver.HttpServer;
import io.xapk.installer.web.WebActivity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** In-app web pages, preloading, custom-header requests and page alerts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.RecordingWebView.class)
public class WebPageTest {
    /**
     * WebActivity accepts this host in these tests, while elsewhere.example serves as a host that
     * goes to the browser instead.
     */
    static final String PAGE = "https://www.installer-portal.example/help";

    static InstallerBridge bridge(StartApp.Shown shown) {
        return (InstallerBridge) shadowOf(shown.webView).getJavascriptInterface("Android");
    }

    /**
     * Idling after setup lets work posted during creation, such as the first page load, finish
     * before a test asserts on the activity.
     */
    static ActivityController<WebActivity> open(Intent intent) {
        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    @Test
    public void openWebViewStartsWebActivityForAllowedHostsAndTheBrowserForOthers() {
        StartApp.Shown shown = StartApp.start(null);
        // A host that is not accepted leaves as ACTION_CHOOSER, with the intent for the same URL
        // carried in EXTRA_INTENT.
        bridge(shown).openWebView("https://elsewhere.example/x");
        Intent browser = shadowOf(shown.controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, browser.getAction());
        assertEquals(Uri.parse("https://elsewhere.example/x"), ((Intent) browser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());

        bridge(shown).openWebView(PAGE);
        Intent intent = shadowOf(shown.controller.get()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WebActivity> web = open(intent);
        WebView view = web.get().webView;
        assertEquals(PAGE, shadowOf(view).getLastLoadedUrl());
        assertNotNull(shadowOf(view).getJavascriptInterface("Android"));
        // The title reported through the chrome client appears in the Compose title bar next to
        // the URL's host.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "Help page");
        shadowOf(Looper.getMainLooper()).idle();
        String tree = compose.ComposeContent.tree(web.get());
        assertTrue(tree, tree.contains("Help page") && tree.contains("www.installer-portal.example"));
        // Reload calls the WebView's reload exactly once, and Close finishes the activity.
        compose.ComposeContent.click(compose.ComposeContent.of(web.get()), "Reload");
        assertEquals(1, shadowOf(view).getReloadInvocations());
        compose.ComposeContent.click(compose.ComposeContent.of(web.get()), "Close");
        assertTrue(web.get().isFinishing());

        // a host off the list goes to the browser without the domain flag too, and a page's
        // intent link may name no component
        bridge(shown).openWebView("https://elsewhere.example/y", false);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(shown.controller.get()).getNextStartedActivity().getAction());
        // An intent: URL also goes through a chooser, and the component the URL names is dropped
        // from the inner intent.
        bridge(shown).openWebView("intent:#Intent;component=io.xapk.installer/.MainActivity;end");
        Intent target = shadowOf(shown.controller.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(target.getComponent());
        WebActivity page = open(new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE), shown.controller.get(), WebActivity.class)).get();
        // Inside WebActivity, an intent: link naming a component starts no activity at all.
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView,
                request("GET", "intent:#Intent;component=io.xapk.installer/.ConfirmationIntentWrapperActivity;end", new HashMap<>()));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** The recorded nodes that carry a modifier: kind and modifier, one a line. */
    static String drawn(WebActivity web) {
        StringBuilder out = new StringBuilder();
        for (compose.UiNode node : compose.ComposeContent.nodes(compose.ComposeContent.of(web))) {
            // Nodes without a modifier add no line, which keeps the expected strings in the bar
            // test down to the bars themselves.
            if (node.modifier != null) out.append(node.kind).append(' ').append(node.modifier).append('\n');
        }
        return out.toString();
    }

    @Test
    public void titleBarAndLoadingBarFollowWebViewColorsAndThePageLoad() {
        StartApp.Shown shown = StartApp.start(null);
        // The config is set before openWebView, so the WebActivity it starts draws with these
        // colors and waits 2000 ms before showing the loading bar.
        bridge(shown).config("{\"webViewColors\": {\"titleBarBackground\": \"#102030\", \"titleBarBottomLineColor\": \"#405060\","
                + " \"loadingBarColor\": \"#00ff00\", \"loadingBarBackground\": \"#eeeeee\", \"loadingBarDelayTime\": 2000}}");
        bridge(shown).openWebView(PAGE);
        WebActivity web = open(shadowOf(shown.controller.get()).getNextStartedActivity()).get();
        WebView view = web.webView;
        // Colors show in the recorded modifier as ARGB in the high 32 bits of a 64-bit value. For
        // example, #102030 becomes ff102030 followed by eight zeros, with alpha ff added because
        // the config gave none.
        String bars = "Row fillMaxWidth[1.0].then(background[ff10203000000000, RectangleShape])\n"
                + "Box fillMaxWidth[1.0].then(height[1.0]).then(background[ff40506000000000, RectangleShape])\n";
        shadowOf(view).getWebViewClient().onPageStarted(view, PAGE, null);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        // After 1000 ms of the 2000 ms delay, only the two bars are drawn. The progress bar
        // appears after the second 1000 ms, with loadingBarColor as its color and
        // loadingBarBackground as its track.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals(bars, drawn(web));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals(bars + "LinearProgressIndicator fillMaxWidth[1.0].then(colors[ff00ff0000000000, ffeeeeee00000000])\n", drawn(web));
        // Finishing the load removes the progress bar and leaves the title bar and its bottom
        // line.
        shadowOf(view).getWebViewClient().onPageFinished(view, PAGE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bars, drawn(web));
    }

    @Test
    public void preloadedPageIsReusedByOpenWebView() {
        StartApp.Shown shown = StartApp.start(null);
        bridge(shown).preloadWebView("https://elsewhere.example/z", false);
        shadowOf(Looper.getMainLooper()).idle();
        // A host that is not accepted is not preloaded, so the pool stays empty.
        assertTrue(WebViewPool.namedViews.isEmpty());
        bridge(shown).preloadWebView(PAGE);
        shadowOf(Looper.getMainLooper()).idle();
        // namedViews is keyed by URL, and openWebView of the same URL makes WebActivity show this
        // very WebView instead of building a new one.
        WebView preloaded = WebViewPool.namedViews.get(PAGE);
        assertNotNull(preloaded);
        bridge(shown).openWebView(PAGE);
        assertSame(preloaded, open(shadowOf(shown.controller.get()).getNextStartedActivity()).get().webView);
    }

    /**
     * A minimal request for calling the clients' shouldInterceptRequest and
     * shouldOverrideUrlLoading directly; getRequestHeaders returns the caller's map itself.
     */
    static WebResourceRequest request(String method, String url, Map<String, String> headers) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return method; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    @Test
    public void customHeadersAreSentThroughOkHttpAndOptionsGetsCors() throws Exception {
        StartApp.Shown shown = StartApp.start(null);
        android.webkit.WebViewClient client = shadowOf(shown.webView).getWebViewClient();
        // An OPTIONS request gets an answer built in the app, carrying Access-Control-Allow-Origin
        // set to *.
        WebResourceResponse cors = client.shouldInterceptRequest(shown.webView, request("OPTIONS", PAGE, new HashMap<>()));
        assertEquals("*", cors.getResponseHeaders().get("Access-Control-Allow-Origin"));

        // Port 0 lets the system choose a free port, which getAddress reads back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        Map<String, String> received = new HashMap<>();
        // String.valueOf turns a header that never arrived into the text null, which the final
        // check relies on for referer and custom.
        server.createContext("/", exchange -> {
            received.put("token", exchange.getRequestHeaders().getFirst("X-Token"));
            received.put("referer", String.valueOf(exchange.getRequestHeaders().getFirst("Referer")));
            received.put("custom", String.valueOf(exchange.getRequestHeaders().getFirst("xapk-custom-headers")));
            byte[] body = "proxied".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", "https://page.example/");
            // The JSON maps header names to values: X-Token is added as abc, and Referer carries
            // the removal marker.
            headers.put("xapk-custom-headers", "{\"X-Token\":\"abc\",\"Referer\":\"-0\"}");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/data";
            // only trusted hosts are fetched natively, by both pages' clients
            assertNull(client.shouldInterceptRequest(shown.webView, request("GET", url, headers)));
            bridge(shown).openWebView(PAGE);
            WebView inApp = open(shadowOf(shown.controller.get()).getNextStartedActivity()).get().webView;
            Map<String, String> inAppHeaders = new HashMap<>();
            inAppHeaders.put("x-custom-headers", "{}");
            // The in-app page's client also returns null for a host not on the list, and received
            // staying empty shows that neither request reached the server.
            assertNull(shadowOf(inApp).getWebViewClient().shouldInterceptRequest(inApp, request("GET", url, inAppHeaders)));
            assertTrue(received.isEmpty());
            assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, shown.webView.getSettings().getMixedContentMode());
            bridge(shown).config("{\"webViewAllowHostnames\": [\"127.0.0.1\"]}");
            WebResourceResponse response = client.shouldInterceptRequest(shown.webView, request("GET", url, headers));
            assertEquals("proxied", new String(response.getData().readAllBytes(), StandardCharsets.UTF_8));
            // The charset part of Content-Type is split off, leaving text/plain; the TreeMap below
            // sorts the recorded keys, so the expected string does not depend on HashMap order.
            assertEquals("text/plain", response.getMimeType());
            // "-0" removes a header; the custom-headers header itself is not sent on
            assertEquals("{custom=null, referer=null, token=abc}", new java.util.TreeMap<>(received).toString());
        } finally {
            // stop(0) shuts the server down at once, also after a failed assertion.
            server.stop(0);
        }
    }

    @Test
    public void alertShowsADialogAndConfirmsThePage() {
        StartApp.Shown shown = StartApp.start(null);
        boolean[] confirmed = {false};
        // The receiver runs when the result completes, so the flag shows that the dialog's button
        // completed it.
        JsResult result = new JsResult(r -> confirmed[0] = true);
        // Returning true means the app shows its own dialog instead of the WebView's default one.
        assertTrue(shadowOf(shown.webView).getWebChromeClient().onJsAlert(shown.webView, PAGE, "Saved!", result));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Saved!", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
    }
}
