// Stand-in for okhttp3.OkHttpClient under a renamed name: it is the real client (built from
// http.HttpClientBuilder); newCall and a take the files' built request and give a N3.h_2 call whose
// execute()/f() give the response under the files' names.
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder.toReal());
    }

    public final N3.h_2 newCall(HttpRequest request) {
        return new N3.h_2(newCall(request.request));
    }

    public final N3.h_2 a(HttpRequest request) {
        return newCall(request);
    }
}
