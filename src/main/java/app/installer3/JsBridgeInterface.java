/*
 * Declares the calls a page can make into the app: queries return strings, booleans or a long,
 * actions return nothing, and three methods declare JSONException.
 */
package app.installer3;

import org.json.JSONException;

/**
 * The methods of the page's "Android" interface that WebBridgeBase answers: storage, device and
 * app info, actions, downloads and in-app web pages.
 */
public interface JsBridgeInterface {
    String getAppInfo(String packageName);

    String getAppList(String filter);

    String getChannel();

    String getDeviceInfo() throws JSONException;

    String getItem(String key);

    String getItem(String key, String defaultValue);

    String getSharedLibraries() throws JSONException;

    String getSystemSharedLibraryNames();

    String queryDownloadState(long downloadId) throws JSONException;

    boolean deleteItem(String key);

    boolean fileExists(String file);

    boolean setItem(String key, String value);

    boolean writeToClipboard(String text);

    long elapsedRealtime();

    /**
     * Unlike deleteItem and setItem, the async forms give the caller no result.
     */
    void deleteItemWithAsync(String key);

    void download(String url, String file);

    void finish();

    void openApp(String packageName);

    void openUrl(String url);

    void openWebView(String url);

    /**
     * openWebView and preloadWebView each have a form that adds an allowMainDomain flag; the
     * one-argument forms leave its value to the implementation.
     */
    void openWebView(String url, boolean allowMainDomain);

    void preloadWebView(String url);

    void preloadWebView(String url, boolean allowMainDomain);

    void setItemWithAsync(String key, String value);

    void share(String data);

    void toast(String text, int duration);

    void uninstall(String packageName);

    void viewUrl(String url);
}
