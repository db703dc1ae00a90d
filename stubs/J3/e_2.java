// Stand-in for okhttp3.Callback under its obfuscated name: n is onFailure, s onResponse, with the
// call and response under the files' names; the real callbacks hand on to them.
package J3;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface e_2 extends Callback {
    void n(N3.h_2 call, IOException exception);

    void s(N3.h_2 call, x_2 response);

    @Override
    default void onFailure(Call call, IOException exception) {
        N3.h_2 handle = new N3.h_2(call);
        handle.p = call.isCanceled();
        n(handle, exception);
    }

    @Override
    default void onResponse(Call call, Response response) {
        s(new N3.h_2(call), new x_2(response));
    }
}
