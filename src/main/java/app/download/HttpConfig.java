package app.download;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

/**
 * One shared client for the app. Connect and read timeouts are both 30 seconds.
 */
public abstract class HttpConfig {
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.connectTimeout(30, unit);
        builder.readTimeout(30, unit);
        client = builder.build();
    }
}
