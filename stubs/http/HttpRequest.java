// Stand-in for okhttp3.Request as the builders A1.z_2 / app.install.worker.HttpRequestBuilder give
// it: the real, built request, handed to http.HttpClient (newCall / a).
package http;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }
}
