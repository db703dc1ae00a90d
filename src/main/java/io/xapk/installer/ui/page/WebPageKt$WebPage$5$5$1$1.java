/*
 * Serves as the WebView client for the page. onPageStarted and onPageFinished keep the title, load
 * and history state holders from the constructor in step with each navigation.
 * shouldInterceptRequest answers URLs under a fixed local prefix from app assets or files. It also
 * answers CORS preflights itself, and fetches GET and HEAD requests through OkHttp when they carry
 * an x-custom-headers JSON header and target a host in PageConfig.allowedHosts.
 * shouldOverrideUrlLoading sends non-web schemes to matching apps and web links to unlisted hosts
 * to AppUtils.openUrl.
 */
package io.xapk.installer.ui.page;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import R.X_2;
import R.c0_2;

import pagestate.PageTitle;

import app.bridge2.JsStringCallback;

import app.download.AppUtils;
import download.HttpClientHolder;
import app.download.PageConfig;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import loadstate.PageLoadState;


import io.xapk.installer.ui.AccompanistWebViewClient;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;


/**
 * The state holders are set once in the constructor and are final; the callbacks below only read
 * and write their values.
 */
public final class WebPageKt$WebPage$5$5$1$1 extends AccompanistWebViewClient {
    public final Context context;
    public final X_2 clearHistoryState;
    public final PageTitle titleState;
    public final X_2 loadingState;
    public final c0_2 loadTimer;

    public WebPageKt$WebPage$5$5$1$1(Context context, PageTitle pageTitle, c0_2 loadTimer, X_2 loadingState, X_2 clearHistoryState) {
        this.context = context;
        this.titleState = pageTitle;
        this.loadTimer = loadTimer;
        this.loadingState = loadingState;
        this.clearHistoryState = clearHistoryState;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onPageFinished(view, url);

        // The flag is reset before clearing, so a request clears history once; a finished
        // about:blank load also clears history even when the flag is false.
        boolean shouldClearHistory = ((Boolean) clearHistoryState.getValue()).booleanValue();
        if (shouldClearHistory || "about:blank".equals(url)) {
            clearHistoryState.setValue(false);
            view.clearHistory();
        }

        // The title is read asynchronously after the superclass callback; JsStringCallback is
        // given titleState for the result, which replaces the loading text set in onPageStarted.
        view.evaluateJavascript("document.title", new JsStringCallback(titleState));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The start time and a fresh load state are set before the superclass callback runs; the
        // title is set only after it.
        long startTime = System.currentTimeMillis();
        loadTimer.h(startTime);
        loadingState.setValue(new PageLoadState(false, 0.0f));
        super.onPageStarted(view, url, bitmap);
        titleState.title.setValue("Loading...");
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null request becomes the string "null", which matches no branch below and reaches the
        // superclass call at the end.
        String url = String.valueOf(request != null ? request.getUrl() : null);

        if (url.startsWith("https://local.example/__LOCAL_FILE__/")) {
            String localPart = StringsKt.replace(
                    StringsKt.removePrefix(url, "https://local.example"),
                    "/__LOCAL_FILE__/",
                    "file:///",
                    false
            );
            String content = null;
            if (localPart.startsWith("file:///")) {
                // Continuing the example, this leaves /android_asset/index.html?x=1, and the query
                // removal below gives /android_asset/index.html.
                String path = StringsKt.replace(localPart, "file://", "", false);
                // Drop any query string from the local path
                path = Pattern.compile("\\?.*$").matcher(path).replaceAll("");
                if (path.startsWith("/android_asset/")) {
                    // AssetManager.open takes a path relative to the assets root, so the example
                    // opens index.html.
                    String assetPath = StringsKt.replace(path, "/android_asset/", "", false);
                    try {
                        InputStream stream = context.getAssets().open(assetPath);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                        // Passing the caught error to closeFinally keeps a read failure as the
                        // thrown exception instead of letting a close failure replace it.
                        Throwable failure = null;
                        String text;
                        try {
                            text = TextStreamsKt.readText(reader);
                        } catch (Throwable t) {
                            failure = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(reader, failure);
                        }
                        content = text;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    File file = new File(path);
                    // Missing paths and directories are never read, so content stays null and the
                    // reply is a 404.
                    if (file.exists() && file.isFile()) {
                        try {
                            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), Charsets.UTF_8);
                            Throwable failure = null;
                            String text;
                            try {
                                text = TextStreamsKt.readText(reader);
                            } catch (Throwable t) {
                                failure = t;
                                throw t;
                            } finally {
                                CloseableKt.closeFinally(reader, failure);
                            }
                            content = text;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            // A URL with the local prefix is answered here and not passed on to the superclass;
            // the reply is labelled text/html UTF-8 whatever the file holds, and a failed read
            // sends an empty body.
            return new WebResourceResponse(
                    "text/html",
                    "UTF-8",
                    content != null ? 200 : 404,
                    content != null ? "OK" : "Not Found",
                    null,
                    new ByteArrayInputStream((content != null ? content : "").getBytes(Charsets.UTF_8))
            );
        }

        // These open CORS headers form the OPTIONS reply and are the base of the proxied reply,
        // where a response header with the exact same name replaces the default.
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Access-Control-Allow-Origin", "*");
        headers.put("Access-Control-Allow-Methods", "*");
        headers.put("Access-Control-Allow-Headers", "*");

        // Preflight requests for any host are answered here with 200 and no body, without reaching
        // the network.
        if (request != null && Intrinsics.areEqual(request.getMethod(), "OPTIONS")) {
            return new WebResourceResponse(
                    "text/html",
                    "UTF-8",
                    200,
                    "OK",
                    headers,
                    null
            );
        }

        if (request != null && (Intrinsics.areEqual(request.getMethod(), "GET") ||
                Intrinsics.areEqual(request.getMethod(), "HEAD"))) {

            Map<String, String> requestHeaders = request.getRequestHeaders();
            if (requestHeaders != null) {
                // Only trusted hosts are fetched natively and handed back with open CORS headers
                if (!requestHeaders.containsKey("x-custom-headers")
                        || !CollectionsKt.contains(PageConfig.allowedHosts, request.getUrl().getHost())) {
                    // A null host never matches the list, so such requests also go to the
                    // superclass.
                    requestHeaders = null;
                }

                if (requestHeaders == null) {
                    return super.shouldInterceptRequest(view, request);
                }

                try {
                    // The value must be a JSON object of header overrides; malformed JSON throws
                    // into the outer catch and the request then goes to the superclass.
                    String customHeaders = requestHeaders.get("x-custom-headers");
                    Intrinsics.checkNotNull(customHeaders);
                    JSONObject jsonHeaders = new JSONObject(customHeaders);
                    Iterator<String> headerKeys = jsonHeaders.keys();

                    Request.Builder builder = new Request.Builder();
                    builder.url(request.getUrl().toString());

                    // Only GET and HEAD reach this point, because of the method check above.
                    String method = request.getMethod();
                    if (Intrinsics.areEqual(method, "GET")) {
                        builder.method("GET", null);
                    } else if (Intrinsics.areEqual(method, "HEAD")) {
                        builder.method("HEAD", null);
                    }

                    // Every WebView request header is copied first, including x-custom-headers
                    // itself, which is removed further down.
                    for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        Intrinsics.checkNotNull(key);
                        Intrinsics.checkNotNull(value);
                        builder.addHeader(key, value);
                    }

                    Intrinsics.checkNotNull(headerKeys);
                    while (headerKeys.hasNext()) {
                        String headerKey = headerKeys.next();
                        String headerValue = jsonHeaders.getString(headerKey);
                        Intrinsics.checkNotNull(headerKey);
                        builder.removeHeader(headerKey);
                        if (!Intrinsics.areEqual(headerValue, "-0")) {
                            Intrinsics.checkNotNull(headerValue);
                            builder.addHeader(headerKey, headerValue);
                        }
                    }

                    // Removed after the overrides, so an override entry cannot put the marker
                    // header back on the outgoing request.
                    builder.removeHeader("x-custom-headers");

                    Objects.toString(request.getUrl());

                    // execute blocks on the thread the WebView calls this method on; an I/O
                    // failure lands in the outer catch.
                    Response response = HttpClientHolder.client.newCall(builder.build()).execute();
                    ResponseBody responseBody = response.body();
                    headers.putAll(MapsKt.toMap(response.headers()));
                    int statusCode = response.code();
                    String message = response.message();

                    try {
                        if (responseBody != null) {
                            MediaType mediaType = responseBody.contentType();
                            String mimeType = "";
                            if (mediaType != null) {
                                // Parameters are dropped from the media type; e.g. text/html;
                                // charset=utf-8 gives mimeType text/html and charset UTF-8, while
                                // a missing content type leaves both empty.
                                mimeType = mediaType.type() + "/" + mediaType.subtype();
                            }
                            String charset = "";
                            if (mediaType != null) {
                                Charset charSet = mediaType.charset(null);
                                if (charSet != null) {
                                    charset = charSet.displayName();
                                    if (charset == null) {
                                        charset = "";
                                    }
                                }
                            }
                            // WebResourceResponse does not accept an empty reason phrase, so a
                            // blank status message is replaced by the code as text, e.g. "200".
                            String reason = StringsKt.trim(message).toString().length() > 0
                                    ? message
                                    : String.valueOf(statusCode);
                            // The body is handed over unread, so the WebView reads the download as
                            // it arrives instead of it being buffered here.
                            InputStream responseStream = responseBody.source().inputStream();
                            return new WebResourceResponse(
                                    mimeType, charset,
                                    statusCode,
                                    reason, headers,
                                    responseStream);
                        }

                        String reason = StringsKt.trim(message).toString().length() > 0
                                ? message
                                : String.valueOf(statusCode);
                        // With no body, the reply carries only the status, reason and merged
                        // headers.
                        return new WebResourceResponse(
                                "text/html", "UTF-8",
                                statusCode,
                                reason, headers, null);
                    } catch (Exception ex) {
                        // After a failure here or in the outer block, control falls through to the
                        // superclass call at the end, which lets the WebView load the request
                        // itself.
                        Log.getStackTraceString(ex);
                    }
                } catch (Exception ex) {
                    Log.getStackTraceString(ex);
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = null;
        Uri url = request != null ? request.getUrl() : null;
        if (request != null) {
            request.isForMainFrame();
        }
        if (request != null) {
            request.hasGesture();
        }
        if (request != null) {
            request.isRedirect();
        }
        Objects.toString(url);

        // Non-web schemes are handed to a matching app
        if (url != null && !"http".equalsIgnoreCase(url.getScheme())
                && !"https".equalsIgnoreCase(url.getScheme())) {
            // intent: URLs are parsed as full intent URIs and other schemes with the android-app
            // flag; if parsing throws, a plain VIEW intent on the URL is used instead.
            Intent intent;
            try {
                if ("intent".equalsIgnoreCase(url.getScheme())) {
                    intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME);
                } else {
                    intent = Intent.parseUri(url.toString(), Intent.URI_ANDROID_APP_SCHEME);
                }
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW).setData(url);
            }
            // A page may not name the component or selector that is started
            intent.setComponent(null);
            intent.setSelector(null);
            intent.getData();
            intent.getAction();
            // When no activity matches, nothing is started, yet true is still returned, so the
            // WebView never tries to load a non-web URL itself.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // setFlags replaces any flags parsed from the URL; NEW_TASK is needed for
                // startActivity from a Context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                context.startActivity(intent);
            }
            return true;
        }

        // uri is left null for a null URL, so such a request goes straight to the superclass.
        if (url != null && (
                "http".equalsIgnoreCase(url.getScheme()) ||
                        "https".equalsIgnoreCase(url.getScheme()))) {
            uri = url;
        }

        if (uri != null) {
            uri.getHost();
            ArrayList allowedHosts = PageConfig.allowedHosts;
            CollectionsKt.contains(allowedHosts, uri.getHost());

            // Web links to hosts outside PageConfig.allowedHosts leave this WebView through
            // AppUtils.openUrl; listed hosts follow the superclass behaviour.
            if (!CollectionsKt.contains(allowedHosts, uri.getHost())) {
                String urlString = uri.toString();
                Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                AppUtils.openUrl(this.context, urlString);
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
