// Stand-in for okhttp3.ResponseBody under a renamed name (a handle on the real body, as the real
// contentType() type is final): its media type and its source.
package app.http;

import okhttp3.ResponseBody;
import okio.BufferedSource;

public class AbstractSource {
    public final ResponseBody body;

    public AbstractSource(ResponseBody body) {
        this.body = body;
    }

    public final MediaType contentType() {
        okhttp3.MediaType type = body.contentType();
        return type == null ? null : J3.r_2.of(type);
    }

    public final BufferedSource source() {
        return body.source();
    }
}
