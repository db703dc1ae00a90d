// Stand-in for okhttp3.Headers.Builder under its obfuscated name (see app.http.DownloadBroadcastReceiver,
// the same handle): h(name) removes every value of the header.
package J3;

public final class m_2 extends app.http.DownloadBroadcastReceiver {
    public final m_2 h(String name) {
        remove(name);
        return this;
    }
}
