package io.xapk.installer.ui.page;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.net.HeaderUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class CustomHeaderWebViewClient extends io.xapk.installer.ui.AccompanistWebViewClient {

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        java.util.LinkedHashMap cors = new java.util.LinkedHashMap();
        cors.put("Access-Control-Allow-Origin", "*");
        cors.put("Access-Control-Allow-Methods", "*");
        cors.put("Access-Control-Allow-Headers", "*");

        String method;
        WebResourceRequest ignore;
        if (request != null) {
            method = request.getMethod();
            if (app.util.Intrinsics.areEqual(method, "OPTIONS")) {
                ignore = request;
            } else {
                ignore = null;
            }
            if (ignore != null) {
                return new WebResourceResponse("text/html", "UTF-8", 200, "OK", cors, null);
            }
        }

        if (request != null) {
            method = request.getMethod();
            if (!app.util.Intrinsics.areEqual(method, "GET") && !app.util.Intrinsics.areEqual(method, "HEAD")) {
                ignore = null;
            } else {
                ignore = request;
            }
            if (ignore != null) {
                java.util.Map headers = ignore.getRequestHeaders();
                if (headers != null) {
                    headers.toString();
                    java.util.Map xkCustomHeaders = null;
                    // Only trusted hosts are fetched natively and handed back with open CORS headers
                    if (headers.containsKey("xapk-custom-headers")
                            && app.collections.StringUtils.contains(app.download.PageConfig.allowedHosts, request.getUrl().getHost())) {
                        xkCustomHeaders = headers;
                    }
                    if (xkCustomHeaders != null) {
                        try {
                            String cordovaInterceptJson = (String) headers.get("xapk-custom-headers");
                            app.util.Intrinsics.checkNotNull(cordovaInterceptJson);
                            org.json.JSONObject cordovaBodyMap = new org.json.JSONObject(cordovaInterceptJson);
                            java.util.Iterator cordovaIterator = cordovaBodyMap.keys();
                            app.install.worker.HttpRequestBuilder builder = new app.install.worker.HttpRequestBuilder(2);
                            String url = request.getUrl().toString();
                            app.util.Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                            builder.url(url);
                            String originalMethod = request.getMethod();
                            if (app.util.Intrinsics.areEqual(originalMethod, "GET")) {
                                builder.method("GET", null);
                            } else if (app.util.Intrinsics.areEqual(originalMethod, "HEAD")) {
                                builder.method("HEAD", null);
                            }
                            for (Iterator<java.util.Map.Entry> headerIterator = headers.entrySet().iterator(); headerIterator.hasNext();) {
                                java.util.Map.Entry next = headerIterator.next();
                                String key = (String) next.getKey();
                                String value = (String) next.getValue();
                                app.util.Intrinsics.checkNotNull(key);
                                app.util.Intrinsics.checkNotNull(value);
                                builder.addHeader(key, value);
                            }

                            // Custom headers replace the original ones; a value of "-0" removes the header
                            app.util.Intrinsics.checkNotNull(cordovaIterator);
                            while (cordovaIterator.hasNext()) {
                                String customHeader = (String) cordovaIterator.next();
                                String customValue = cordovaBodyMap.getString(customHeader);
                                app.util.Intrinsics.checkNotNull(customHeader);
                                ((app.http.DownloadBroadcastReceiver) builder.headers).remove(customHeader);
                                if (!app.util.Intrinsics.areEqual(customValue, "-0")) {
                                    app.util.Intrinsics.checkNotNull(customValue);
                                    builder.addHeader(customHeader, customValue);
                                }
                            }
                            ((app.http.DownloadBroadcastReceiver) builder.headers).remove("xapk-custom-headers");

                            Objects.toString(request.getUrl());
                            app.http.ProviderResult newCust = app.download.HttpClient.instance.newCall(builder.build()).execute();
                            int code = newCust.code;
                            String message = newCust.message;
                            app.http.AbstractSource body  = newCust.body;
                            Map headersV = HeaderUtils.toMap(newCust.headers);
                            cors.putAll(headersV);
                            try {
                                if (body != null) {

                                    String statusMimeType;
                                    String statusEncoding;
                                    app.http.MediaType single = body.contentType();
                                    if (single == null) {
                                        statusMimeType = "";
                                    } else {
                                        String subtype = single.subtype;
                                        statusMimeType = single.type + "/" + subtype;
                                    }
                                    if (single != null) {
                                        java.nio.charset.Charset charset = single.charset(null);
                                        if (charset != null && (statusEncoding = charset.displayName()) != null) {
                                        } else {
                                            statusEncoding = "";
                                        }
                                    } else {
                                        statusEncoding = "";
                                    }
                                    if (app.text.StringUtils.trim(message).toString().length() <= 0) {
                                        message = null;
                                    }
                                    String defVal = message;
                                    if (defVal == null) {
                                        defVal = String.valueOf(code);
                                    }
                                    return new WebResourceResponse(statusMimeType, statusEncoding, code, defVal, cors, body.source().inputStream());
                                }
                                if (app.text.StringUtils.trim(message).toString().length() <= 0) {
                                    message = null;
                                }
                                String defVal = message;
                                if (defVal == null) {
                                    defVal = String.valueOf(code);
                                }
                                return new WebResourceResponse("text/html", "UTF-8", code, defVal, cors, null);
                            } catch (Exception e) {
                                app.download.App.logException(e);
                            }
                        } catch (Exception e) {
                            app.download.App.logException(e);
                        }
                    }
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
