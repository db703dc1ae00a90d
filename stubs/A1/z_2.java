// Stand-in for okhttp3.Request.Builder under its obfuscated name: a handle on a real builder. s(url),
// m(method, body), c(name, value) adds a header, f is the header builder (J3.m_2), d() builds the
// request handed to http.HttpClient.
// ComponentHost also reads this name as AppCompat's action-mode callback wrapper: d the framework
// ActionMode.Callback, e the Context, g the cache of menu wrappers (t.H_2).
package A1;

import http.HttpRequest;
import okhttp3.Request;
import okhttp3.RequestBody;

public class z_2 {
    public final int kind;
    public final J3.m_2 f = new J3.m_2();
    private final Request.Builder builder = new Request.Builder();
    public Object d;
    public Object e;
    public Object g;
    private final java.util.ArrayList<m.e_2> modeWrappers = new java.util.ArrayList<>();

    public z_2(int kind) {
        this.kind = kind;
    }

    public final z_2 s(String url) {
        builder.url(url);
        return this;
    }

    public final z_2 m(String method, Object body) {
        builder.method(method, (RequestBody) body);
        return this;
    }

    public final z_2 c(String name, String value) {
        f.add(name, value);
        return this;
    }

    public final HttpRequest d() {
        return new HttpRequest(builder.headers(f.build()).build());
    }

    /** The framework wrapper of an AppCompat action mode: the one made before for it, else a new one. */
    public final m.e_2 i(m.a_2 mode) {
        for (m.e_2 wrapper : modeWrappers) {
            if (wrapper.mode == mode) {
                return wrapper;
            }
        }
        m.e_2 wrapper = new m.e_2((android.content.Context) e, mode);
        modeWrappers.add(wrapper);
        return wrapper;
    }
}
