// Stand-in for Coil's MemoryCache.Key (a2.a_2).
package a2;

public class a_2 {
    public final String a;

    public a_2(String key) {
        this.a = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
