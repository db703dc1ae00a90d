// Stand-in for okhttp3.Headers under its obfuscated name: a handle on real headers; d(i) is the
// i-th name, f(i) the i-th value; iterating gives (name, value) pairs as the real one does.
package J3;

import java.util.Iterator;

import kotlin.Pair;
import okhttp3.Headers;

public final class n_2 implements Iterable<Pair<String, String>> {
    public final Headers headers;

    public n_2(Headers headers) {
        this.headers = headers;
    }

    public final int size() {
        return headers.size();
    }

    public final String d(int index) {
        return headers.name(index);
    }

    public final String f(int index) {
        return headers.value(index);
    }

    @Override
    public Iterator<Pair<String, String>> iterator() {
        return (Iterator) headers.iterator();
    }
}
