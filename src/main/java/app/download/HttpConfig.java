package app.download;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import http.HttpClient;
import http.HttpClientBuilder;
import httputil.Durations;

/**
 * One shared client for the app. Connect and read timeouts both use the value from
 * Durations.timeoutMillis.
 */
public abstract class HttpConfig {
    public static final HttpClient client;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.connectTimeout = Durations.timeoutMillis(unit);
        builder.readTimeout = Durations.timeoutMillis(unit);
        client = new HttpClient(builder);
    }
}
