// Stand-in for okhttp3.Request.Builder under a readable renamed name: the same builder as A1.z_2,
// with the real member names (url, method, addHeader, headers, build).
package app.install.worker;

import http.HttpRequest;

public final class HttpRequestBuilder extends A1.z_2 {
    public final J3.m_2 headers = f;

    public HttpRequestBuilder(int kind) {
        super(kind);
    }

    public final HttpRequestBuilder url(String url) {
        s(url);
        return this;
    }

    public final HttpRequestBuilder method(String method, Object body) {
        m(method, body);
        return this;
    }

    public final HttpRequestBuilder addHeader(String name, String value) {
        c(name, value);
        return this;
    }

    public final HttpRequest build() {
        return d();
    }
}
