// Stand-in for okhttp3.ResponseBody under its obfuscated name (the same handle as
// app.http.AbstractSource): b() is contentType(), g() the source, whose D() is inputStream().
package J3;

import java.io.InputStream;

import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class z_2 extends app.http.AbstractSource {
    public z_2(ResponseBody body) {
        super(body);
    }

    public final r_2 b() {
        return (r_2) contentType();
    }

    public final Source g() {
        return new Source(source());
    }

    /** okio.BufferedSource under the files' call form: D() is inputStream(). */
    public static final class Source {
        public final BufferedSource source;

        public Source(BufferedSource source) {
            this.source = source;
        }

        public final InputStream D() {
            return source.inputStream();
        }
    }
}
