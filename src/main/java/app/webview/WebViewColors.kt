package app.webview

/**
 * Colours of the in-app web page (WebActivity): title bar, its bottom line, the loading bar and its
 * track (Compose colour values), and how long the page loads before the bar shows (ms). The page
 * sets them through config({webViewColors}).
 */
class WebViewColors(
    @JvmField val titleBarBackground: Long,
    @JvmField val titleBarBottomLineColor: Long,
    @JvmField val loadingBarColor: Long,
    @JvmField val loadingBarBackground: Long,
    @JvmField val loadingBarDelayTime: Long
)
