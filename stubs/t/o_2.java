// Stand-in for AndroidX LruCache (t.o_2): a max size, b entries, c lock, d size; b get, c put,
// d sizeOf, a entryRemoved, f trimToSize.
package t;

import java.util.Map;

public class o_2 {
    public int a;
    public final c2.n_2 b = new c2.n_2();
    public final Object c = new Object();
    public int d;

    public o_2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.a = maxSize;
    }

    // get
    public Object b(Object key) {
        synchronized (c) {
            return b.a.get(key);
        }
    }

    // put: returns the previous value
    public Object c(Object key, Object value) {
        Object previous;
        synchronized (c) {
            d += d(key, value);
            previous = b.a.put(key, value);
            if (previous != null) {
                d -= d(key, previous);
            }
        }
        if (previous != null) {
            a(key, previous, value);
        }
        f(a);
        return previous;
    }

    // sizeOf
    public int d(Object key, Object value) {
        return 1;
    }

    // entryRemoved
    public void a(Object key, Object oldValue, Object newValue) {
    }

    // trimToSize: evicts least recently used entries until the size fits
    public void f(int maxSize) {
        while (true) {
            Object key;
            Object value;
            synchronized (c) {
                if (d <= maxSize || b.a.isEmpty()) {
                    return;
                }
                Map.Entry eldest = (Map.Entry) b.a.entrySet().iterator().next();
                key = eldest.getKey();
                value = eldest.getValue();
                b.a.remove(key);
                d -= d(key, value);
            }
            a(key, value, null);
        }
    }
}
