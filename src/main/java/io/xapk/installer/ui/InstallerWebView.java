/*
 * Configures a WebView for in-app pages. The constructor enables JavaScript, DOM storage and file
 * and content access, turns zoom off, blocks mixed content, accepts third-party cookies and tags
 * the user agent with a fixed app suffix. Both loadUrl overloads inject a fixed Referer header
 * into every load. canGoBack treats a blank page as the start of history, and setDesktopMode
 * toggles the viewport and zoom settings together.
 */
package io.xapk.installer.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@android.annotation.SuppressLint(value = {"SetJavaScriptEnabled"})
public final class InstallerWebView extends android.webkit.WebView {
    // Shared across calls, and each loadUrl writes the Referer entry into it before loading.
    public final java.util.LinkedHashMap extraHeaders;

    @Override
    public final void loadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        java.util.LinkedHashMap map = this.extraHeaders;
        map.put("Referer", "https://app.storefront.example/");
        if (map.isEmpty()) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, map);
        }
    }

    @Override
    public final void loadUrl(String url, java.util.Map additionalHttpHeaders) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(additionalHttpHeaders, "additionalHttpHeaders");

        java.util.LinkedHashMap map = this.extraHeaders;
        map.put("Referer", "https://app.storefront.example/");
        // Copies the caller's headers into a fresh map first, then layers the extra headers on
        // top. On a clash, such as a caller-supplied Referer, the extra value wins, and the
        // caller's map is left unmodified.
        java.util.LinkedHashMap linkedHashMap = new java.util.LinkedHashMap();
        linkedHashMap.putAll(additionalHttpHeaders);
        if (!map.isEmpty()) {
            linkedHashMap.putAll(map);
        }
        super.loadUrl(url, linkedHashMap);
    }

    public InstallerWebView(android.content.Context context) {
        super(context, null, 0);

        this.extraHeaders = new java.util.LinkedHashMap();
        // In a layout-editor preview, setup stops right after the header map is created, so none
        // of the WebView settings are applied.
        if (isInEditMode()) {
            return;
        }

        setFocusable(true);
        setFocusableInTouchMode(true);
        setSaveEnabled(true);

        android.webkit.WebSettings settings = getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);

        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setDatabaseEnabled(true);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setTextZoom(100);
        // Third-party cookie acceptance is set per view, so this applies only to this instance.
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        String userAgent = settings.getUserAgentString();
        String suffix = " Storefront/26.8.0";
        // The suffix is appended only when absent, so a default agent "X" becomes "X" plus the
        // suffix, while one already containing it is kept as is. If the default agent is null, the
        // user agent becomes just the suffix.
        if (userAgent != null) {
            String appendedUserAgent = StringsKt.contains(userAgent, suffix, false) ? userAgent : null;
            if (appendedUserAgent == null) {
                appendedUserAgent = userAgent.concat(suffix);
            }
            suffix = appendedUserAgent;
        }
        settings.setUserAgentString(suffix);
    }

    @Override
    public final boolean canGoBack() {
        // A view showing about:blank reports no history to go back to, even if entries exist
        // before it.
        if (Intrinsics.areEqual(getUrl(), "about:blank")) {
            return false;
        }
        return super.canGoBack();
    }

    public final void setDesktopMode(boolean enabled) {
        android.webkit.WebSettings webSettings = getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
        // Each call sets all four flags to one value, so passing false also turns off wide
        // viewport and overview mode, which the constructor turns on.
        webSettings.setUseWideViewPort(enabled);
        webSettings.setLoadWithOverviewMode(enabled);
        webSettings.setSupportZoom(enabled);
        webSettings.setBuiltInZoomControls(enabled);
    }

}
