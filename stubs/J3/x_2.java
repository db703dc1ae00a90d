// Stand-in for okhttp3.Response under its obfuscated name; the same handle as app.http.ProviderResult
// with the obfuscated fields: g code, f message, j body, i headers.
package J3;

import okhttp3.Response;

public final class x_2 extends app.http.ProviderResult {
    public final int g;
    public final String f;
    public final z_2 j;
    public final n_2 i;

    public x_2(Response response) {
        super(response);
        this.g = code;
        this.f = message;
        this.j = (z_2) body;
        this.i = new n_2(headers);
    }
}
