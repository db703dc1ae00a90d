// Stand-in for Compose's LayoutNodeLayoutDelegate under the obfuscated name: c = layout state,
// d/e = pending measure/layout flags (no layout is done).
package D0;

public class Q_2 {
    public int c;
    public boolean d;
    public boolean e;
}
