// Stand-in for Coil's strong memory cache LRU (a2.e_2): sizes by entry size, hands evicted
// bitmaps to the weak cache.
package a2;

public class e_2 extends t.o_2 {
    public final app.internal.ComponentHost owner;

    public e_2(int maxSize, app.internal.ComponentHost owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    public int d(Object key, Object value) {
        return ((d_2) value).c;
    }

    // An evicted bitmap moves to the weak cache the owner keeps in its primary.
    @Override
    public void a(Object key, Object oldValue, Object newValue) {
        d_2 entry = (d_2) oldValue;
        ((W.n_2) owner.primary).g((a_2) key, entry.a, entry.b, entry.c);
    }
}
