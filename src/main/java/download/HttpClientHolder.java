package download;

import app.download.HttpConfig;

/**
 * The app's one HTTP client (HttpConfig.client) under the name the in-app page's client uses.
 */
public abstract class HttpClientHolder {
    public static final okhttp3.OkHttpClient client = HttpConfig.client;
}
