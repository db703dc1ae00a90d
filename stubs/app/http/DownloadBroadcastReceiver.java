// Stand-in for okhttp3.Headers.Builder under a renamed name: a handle on a real Headers.Builder
// (the real one is final) with add, remove (all values of a name) and build.
package app.http;

import okhttp3.Headers;

public class DownloadBroadcastReceiver {
    public final Headers.Builder builder = new Headers.Builder();

    public final DownloadBroadcastReceiver add(String name, String value) {
        builder.add(name, value);
        return this;
    }

    public final DownloadBroadcastReceiver remove(String name) {
        builder.removeAll(name);
        return this;
    }

    public final Headers build() {
        return builder.build();
    }
}
