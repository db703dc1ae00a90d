// Stand-in for okhttp3.Response under a renamed name (the real one is final): status code, message,
// body and headers of a real response, read as fields.
package app.http;

import okhttp3.Headers;
import okhttp3.Response;

public class ProviderResult {
    public final Response response;
    public final int code;
    public final String message;
    public final AbstractSource body;
    public final Headers headers;

    public ProviderResult(Response response) {
        this.response = response;
        this.code = response.code();
        this.message = response.message();
        this.body = response.body() == null ? null : new J3.z_2(response.body());
        this.headers = response.headers();
    }
}
