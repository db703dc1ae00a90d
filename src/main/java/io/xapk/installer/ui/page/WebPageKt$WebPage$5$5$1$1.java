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

import g1.c_2;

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

import app.util.k_2;

import y3.a_2;
import y3.e_2;
import y3.l_2;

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
        k_2.e(view, "view");
        super.onPageFinished(view, url);

        boolean shouldClearHistory = ((Boolean) clearHistoryState.getValue()).booleanValue();
        if (shouldClearHistory || "about:blank".equals(url)) {
            clearHistoryState.setValue(false);
            view.clearHistory();
        }

        view.evaluateJavascript("document.title", new JsStringCallback(titleState));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        k_2.e(view, "view");
        long startTime = System.currentTimeMillis();
        loadTimer.h(startTime);
        loadingState.setValue(new PageLoadState(false, 0.0f));
        super.onPageStarted(view, url, bitmap);
        titleState.title.setValue("Loading...");
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = String.valueOf(request != null ? request.getUrl() : null);

        if (url.startsWith("https://local.example/__LOCAL_FILE__/")) {
            String localPart = l_2.y(
                    e_2.T(url, "https://local.example"),
                    "/__LOCAL_FILE__/",
                    "file:///"
            );
            String content = null;
            if (localPart.startsWith("file:///")) {
                String path = l_2.y(localPart, "file://", "");
                // Drop any query string from the local path
                path = Pattern.compile("\\?.*$").matcher(path).replaceAll("");
                if (path.startsWith("/android_asset/")) {
                    String assetPath = l_2.y(path, "/android_asset/", "");
                    try {
                        InputStream stream = context.getAssets().open(assetPath);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                        Throwable failure = null;
                        String text;
                        try {
                            text = c_2.p(reader);
                        } catch (Throwable t) {
                            failure = t;
                            throw t;
                        } finally {
                            f2.e_2.i(reader, failure);
                        }
                        content = text;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    File file = new File(path);
                    if (file.exists() && file.isFile()) {
                        try {
                            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), a_2.a);
                            Throwable failure = null;
                            String text;
                            try {
                                text = c_2.p(reader);
                            } catch (Throwable t) {
                                failure = t;
                                throw t;
                            } finally {
                                f2.e_2.i(reader, failure);
                            }
                            content = text;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            return new WebResourceResponse(
                    "text/html",
                    "UTF-8",
                    content != null ? 200 : 404,
                    content != null ? "OK" : "Not Found",
                    null,
                    new ByteArrayInputStream((content != null ? content : "").getBytes(a_2.a))
            );
        }

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Access-Control-Allow-Origin", "*");
        headers.put("Access-Control-Allow-Methods", "*");
        headers.put("Access-Control-Allow-Headers", "*");

        if (request != null && k_2.a(request.getMethod(), "OPTIONS")) {
            return new WebResourceResponse(
                    "text/html",
                    "UTF-8",
                    200,
                    "OK",
                    headers,
                    null
            );
        }

        if (request != null && (k_2.a(request.getMethod(), "GET") ||
                k_2.a(request.getMethod(), "HEAD"))) {

            Map<String, String> requestHeaders = request.getRequestHeaders();
            if (requestHeaders != null) {
                // Only trusted hosts are fetched natively and handed back with open CORS headers
                if (!requestHeaders.containsKey("x-custom-headers")
                        || !c3.l_2.k0(PageConfig.allowedHosts, request.getUrl().getHost())) {
                    requestHeaders = null;
                }

                if (requestHeaders == null) {
                    return super.shouldInterceptRequest(view, request);
                }

                try {
                    String customHeaders = requestHeaders.get("x-custom-headers");
                    k_2.b(customHeaders);
                    JSONObject jsonHeaders = new JSONObject(customHeaders);
                    Iterator<String> headerKeys = jsonHeaders.keys();

                    Request.Builder builder = new Request.Builder();
                    builder.url(request.getUrl().toString());

                    String method = request.getMethod();
                    if (k_2.a(method, "GET")) {
                        builder.method("GET", null);
                    } else if (k_2.a(method, "HEAD")) {
                        builder.method("HEAD", null);
                    }

                    for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        k_2.b(key);
                        k_2.b(value);
                        builder.addHeader(key, value);
                    }

                    k_2.b(headerKeys);
                    while (headerKeys.hasNext()) {
                        String headerKey = headerKeys.next();
                        String headerValue = jsonHeaders.getString(headerKey);
                        k_2.b(headerKey);
                        builder.removeHeader(headerKey);
                        if (!k_2.a(headerValue, "-0")) {
                            k_2.b(headerValue);
                            builder.addHeader(headerKey, headerValue);
                        }
                    }

                    builder.removeHeader("x-custom-headers");

                    Objects.toString(request.getUrl());

                    Response response = HttpClientHolder.client.newCall(builder.build()).execute();
                    ResponseBody responseBody = response.body();
                    headers.putAll(c3.x_2.J(response.headers()));
                    int statusCode = response.code();
                    String message = response.message();

                    try {
                        if (responseBody != null) {
                            MediaType mediaType = responseBody.contentType();
                            String mimeType = "";
                            if (mediaType != null) {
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
                            String reason = e_2.c0(message).toString().length() > 0
                                    ? message
                                    : String.valueOf(statusCode);
                            InputStream responseStream = responseBody.source().inputStream();
                            return new WebResourceResponse(
                                    mimeType, charset,
                                    statusCode,
                                    reason, headers,
                                    responseStream);
                        }

                        String reason = e_2.c0(message).toString().length() > 0
                                ? message
                                : String.valueOf(statusCode);
                        return new WebResourceResponse(
                                "text/html", "UTF-8",
                                statusCode,
                                reason, headers, null);
                    } catch (Exception ex) {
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
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                context.startActivity(intent);
            }
            return true;
        }

        if (url != null && (
                "http".equalsIgnoreCase(url.getScheme()) ||
                        "https".equalsIgnoreCase(url.getScheme()))) {
            uri = url;
        }

        if (uri != null) {
            uri.getHost();
            ArrayList allowedHosts = PageConfig.allowedHosts;
            c3.l_2.k0(allowedHosts, uri.getHost());

            if (!c3.l_2.k0(allowedHosts, uri.getHost())) {
                String urlString = uri.toString();
                k_2.d(urlString, "toString(...)");
                AppUtils.openUrl(this.context, urlString);
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
