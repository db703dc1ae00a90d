package io.xapk.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import app.bridge.InstallerBridge;

import compose.ComposeContent;
import compose.UiNode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start: MainActivity from the launcher (or with a VIEW intent for -Dstart.file=PATH) under
 * Robolectric. Prints the page the WebView loaded, its JavaScript interfaces, the Compose tree and
 * every AndroidCallback the app sent to the page. Run: mvn -B -q test -Dtest=StartApp [-Dstart.file=F]
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.RecordingWebView.class)
public class StartApp {
    /** Records every URL a WebView loads, the app's "javascript:AndroidCallback(...)" calls among them. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        public static final List<String> loaded = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url, java.util.Map<String, String> headers) {
            // InstallerWebView.loadUrl(url) loads through this form (with its Referer header)
            loaded.add(url);
            super.loadUrl(url, headers);
        }
    }

    public static final class Shown {
        public ActivityController<MainActivity> controller;
        public WebView webView;
        public String tree;
    }

    /** Starts MainActivity as the launcher (or a VIEW intent for file) starts it, up to resumed. */
    public static Shown start(File file) {
        Intent intent = file == null ? new Intent(Intent.ACTION_MAIN)
                : new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
        intent.setClassName("io.xapk.installer", MainActivity.class.getName());
        Shown shown = new Shown();
        // a device has shared storage; the host gives it a folder of its own
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
        shown.controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (UiNode node : ComposeContent.nodes(ComposeContent.of(shown.controller.get()))) {
            if (node.view instanceof WebView) {
                shown.webView = (WebView) node.view;
            }
        }
        shown.tree = ComposeContent.tree(shown.controller.get());
        return shown;
    }

    @Test
    public void start() {
        String path = System.getProperty("start.file");
        RecordingWebView.loaded.clear();
        Shown shown = start(path == null || path.isEmpty() ? null : new File(path));
        ShadowWebView web = shadowOf(shown.webView);
        String page = null;
        for (String url : RecordingWebView.loaded) {
            if (page == null && !url.startsWith("javascript:")) {
                page = url;
            }
        }
        System.out.println("page: " + page);
        for (String name : new String[] {"Android"}) {
            Object bridge = web.getJavascriptInterface(name);
            System.out.println("interface " + name + ": " + (bridge == null ? "none" : bridge.getClass().getName()));
        }
        System.out.println("compose tree:\n" + shown.tree);
        for (String url : RecordingWebView.loaded) {
            if (url.startsWith("javascript:AndroidCallback")) {
                System.out.println("to the page: " + url.substring("javascript:".length()));
            }
        }
        shown.controller.pause().stop().destroy();
        System.out.println("lifecycle: created, started, resumed, destroyed");
        assertEquals("file:///android_asset/offline.en.html", page);
        assertTrue(web.getJavascriptInterface("Android") instanceof InstallerBridge);
        assertTrue(shown.tree, shown.tree.contains("WebView"));
    }

    @Test
    @Config(qualifiers = "zh")
    public void aChineseLocaleLoadsTheChinesePage() {
        assertEquals("file:///android_asset/offline.html", shadowOf(start(null).webView).getLastLoadedUrl());
    }
}
