/*
 * Intercepts WebView requests to answer CORS preflights and to fetch selected GET and HEAD
 * requests through the shared OkHttp client. OPTIONS requests get an immediate empty 200 with
 * permissive Access-Control headers. A GET or HEAD that carries the custom-headers request header
 * and targets an allowed host is rebuilt from its original headers and patched by JSON overrides.
 * It is then executed synchronously and returned with the response headers merged over the CORS
 * ones. Every other request, and any fetch that throws, falls through to default WebView handling.
 */
package io.xapk.installer.ui.page;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.net.HeaderUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CustomHeaderWebViewClient extends io.xapk.installer.ui.AccompanistWebViewClient {

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Starts as the permissive CORS set. For native fetches the upstream response headers are
        // added into this same map, so an upstream header of the same name replaces the wildcard.
        java.util.LinkedHashMap cors = new java.util.LinkedHashMap();
        cors.put("Access-Control-Allow-Origin", "*");
        cors.put("Access-Control-Allow-Methods", "*");
        cors.put("Access-Control-Allow-Headers", "*");

        String method;
        WebResourceRequest matchedRequest;
        if (request != null) {
            method = request.getMethod();
            // Preflights are answered locally with an empty body, without contacting the server.
            if (Intrinsics.areEqual(method, "OPTIONS")) {
                matchedRequest = request;
            } else {
                matchedRequest = null;
            }
            if (matchedRequest != null) {
                return new WebResourceResponse("text/html", "UTF-8", 200, "OK", cors, null);
            }
        }

        if (request != null) {
            method = request.getMethod();
            // Only GET and HEAD are candidates, and every other method goes straight to the
            // default handling at the end.
            if (!Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD")) {
                matchedRequest = null;
            } else {
                matchedRequest = request;
            }
            if (matchedRequest != null) {
                java.util.Map headers = matchedRequest.getRequestHeaders();
                if (headers != null) {
                    headers.toString();
                    java.util.Map trustedHeaders = null;
                    // Only trusted hosts are fetched natively and handed back with open CORS headers
                    if (headers.containsKey("xapk-custom-headers")
                            && CollectionsKt.contains(app.download.PageConfig.allowedHosts, request.getUrl().getHost())) {
                        trustedHeaders = headers;
                    }
                    if (trustedHeaders != null) {
                        try {
                            // The header value must be a JSON object of names to values, such as
                            // {"Accept":"text/plain"}. Malformed JSON throws, is caught below, and
                            // the request falls back to the WebView.
                            String customHeadersJson = (String) headers.get("xapk-custom-headers");
                            Intrinsics.checkNotNull(customHeadersJson);
                            org.json.JSONObject customHeaders = new org.json.JSONObject(customHeadersJson);
                            java.util.Iterator customHeaderNames = customHeaders.keys();
                            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                            String url = request.getUrl().toString();
                            Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                            builder.url(url);
                            // OkHttp's builder defaults to GET, so the explicit HEAD branch is
                            // what keeps a HEAD request from being sent as GET.
                            String originalMethod = request.getMethod();
                            if (Intrinsics.areEqual(originalMethod, "GET")) {
                                builder.method("GET", null);
                            } else if (Intrinsics.areEqual(originalMethod, "HEAD")) {
                                builder.method("HEAD", null);
                            }
                            // Every original header is copied first, including the control header,
                            // so the override loop below can replace entries by name.
                            for (Iterator<java.util.Map.Entry> headerIterator = headers.entrySet().iterator(); headerIterator.hasNext();) {
                                java.util.Map.Entry next = headerIterator.next();
                                String key = (String) next.getKey();
                                String value = (String) next.getValue();
                                Intrinsics.checkNotNull(key);
                                Intrinsics.checkNotNull(value);
                                builder.addHeader(key, value);
                            }

                            // Custom headers replace the original ones; a value of "-0" removes the header
                            Intrinsics.checkNotNull(customHeaderNames);
                            while (customHeaderNames.hasNext()) {
                                String customHeader = (String) customHeaderNames.next();
                                String customValue = customHeaders.getString(customHeader);
                                Intrinsics.checkNotNull(customHeader);
                                builder.removeHeader(customHeader);
                                if (!Intrinsics.areEqual(customValue, "-0")) {
                                    Intrinsics.checkNotNull(customValue);
                                    builder.addHeader(customHeader, customValue);
                                }
                            }
                            // Removed last so the control header, which was copied along with the
                            // originals, never reaches the server.
                            builder.removeHeader("xapk-custom-headers");

                            Objects.toString(request.getUrl());
                            // A blocking call made on the thread that invoked
                            // shouldInterceptRequest. A network failure throws into the outer
                            // catch.
                            okhttp3.Response response = app.download.HttpClient.instance.newCall(builder.build()).execute();
                            int code = response.code();
                            String message = response.message();
                            okhttp3.ResponseBody body  = response.body();
                            Map responseHeaders = HeaderUtils.toMap(response.headers());
                            // Merging server headers over the CORS entries means the page sees the
                            // server's headers, plus wildcard access where the server sent none.
                            cors.putAll(responseHeaders);
                            try {
                                if (body != null) {

                                    String mimeType;
                                    String encoding;
                                    okhttp3.MediaType contentType = body.contentType();
                                    // A missing content type gives an empty MIME type. A body
                                    // typed "text/html; charset=utf-8" becomes "text/html" with
                                    // encoding taken from the charset's display name, and a type
                                    // without a charset gets an empty encoding.
                                    if (contentType == null) {
                                        mimeType = "";
                                    } else {
                                        String subtype = contentType.subtype();
                                        mimeType = contentType.type() + "/" + subtype;
                                    }
                                    if (contentType != null) {
                                        java.nio.charset.Charset charset = contentType.charset(null);
                                        if (charset != null && (encoding = charset.displayName()) != null) {
                                        } else {
                                            encoding = "";
                                        }
                                    } else {
                                        encoding = "";
                                    }
                                    // A blank reason phrase is replaced by the status code as
                                    // text, so code 204 with message "" gives "204".
                                    // WebResourceResponse rejects an empty reason phrase.
                                    if (StringsKt.trim(message).toString().length() <= 0) {
                                        message = null;
                                    }
                                    String reasonPhrase = message;
                                    if (reasonPhrase == null) {
                                        reasonPhrase = String.valueOf(code);
                                    }
                                    // The WebView reads this body stream after the method returns.
                                    return new WebResourceResponse(mimeType, encoding, code, reasonPhrase, cors, body.source().inputStream());
                                }
                                if (StringsKt.trim(message).toString().length() <= 0) {
                                    message = null;
                                }
                                String reasonPhrase = message;
                                if (reasonPhrase == null) {
                                    reasonPhrase = String.valueOf(code);
                                }
                                // Without a body, the status code and merged headers are still
                                // passed back, with a null stream.
                                return new WebResourceResponse("text/html", "UTF-8", code, reasonPhrase, cors, null);
                            } catch (Exception e) {
                                // A failure while building the response is logged, and control
                                // drops to the default handling at the end.
                                app.download.App.logException(e);
                            }
                        } catch (Exception e) {
                            app.download.App.logException(e);
                        }
                    }
                }
            }
        }
        // Reached for a null request, for methods other than GET, HEAD and OPTIONS, for requests
        // lacking the control header or an allowed host, for null headers, and after any logged
        // failure.
        return super.shouldInterceptRequest(view, request);
    }
}
