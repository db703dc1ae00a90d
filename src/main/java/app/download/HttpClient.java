package app.download;

/**
 * The app's one HTTP client (HttpConfig.client) under the name the web page's client uses.
 */
public abstract class HttpClient {
    public static final okhttp3.OkHttpClient instance = HttpConfig.client;
}
