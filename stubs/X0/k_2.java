// Stand-in for Compose's TextForegroundStyle under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package X0;

public class k_2 {
    public final long color;

    public k_2(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
