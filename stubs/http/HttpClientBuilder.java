// Stand-in for okhttp3.OkHttpClient.Builder under a renamed name, with the timeouts the files set as
// fields (milliseconds); http.HttpClient builds the real client from them.
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientBuilder {
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;

    public final OkHttpClient.Builder toReal() {
        return new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS);
    }
}
