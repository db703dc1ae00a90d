// Stand-in for androidx.core.provider.FontRequest under its obfuscated name (the real one is final):
// a handle on the real request for a downloadable font.
package J3;

import java.util.List;

import androidx.core.provider.FontRequest;

public final class v_2 {
    public final FontRequest request;

    public v_2(String providerAuthority, String providerPackage, String query, List certificates) {
        this.request = new FontRequest(providerAuthority, providerPackage, query, certificates);
    }
}
