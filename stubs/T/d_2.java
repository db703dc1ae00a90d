// Stand-in for Compose's MutableVector (T.d_2): d content, f size, b add.
package T;

import java.util.Arrays;

public class d_2 {
    public Object[] d;
    public int f;

    public d_2(Object[] content) {
        this.d = content;
    }

    // add
    public void b(Object item) {
        if (f == d.length) {
            d = Arrays.copyOf(d, Math.max(16, f * 2));
        }
        d[f++] = item;
    }
}
