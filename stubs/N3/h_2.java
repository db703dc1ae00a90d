// Stand-in for okhttp3.Call (RealCall) under its obfuscated name: a handle on a real call. f() and
// execute() run it; d() cancels it; p tells whether it was cancelled.
package N3;

import java.io.IOException;

import okhttp3.Call;

public final class h_2 {
    public final Call call;
    public volatile boolean p;

    public h_2(Call call) {
        this.call = call;
    }

    public final J3.x_2 f() throws IOException {
        return new J3.x_2(call.execute());
    }

    public final app.http.ProviderResult execute() throws IOException {
        return f();
    }

    public final void d() {
        p = true;
        call.cancel();
    }
}
