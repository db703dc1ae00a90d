// Stand-in for Compose's TextStyle under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package M0;

public final class G_2 {
    /** TextStyle.Default: every field unset. */
    public static final G_2 d = new G_2(
            new z_2(X0.j.a, 0L, null, null, null, null, null, 0L, null, null, null, 16L, null, null, null, null),
            new r_2(Integer.MIN_VALUE, Integer.MIN_VALUE, 0L, null, null, null, 0, Integer.MIN_VALUE, null),
            null);

    public final z_2 a;
    public final r_2 b;
    public final u_2 c;

    public G_2(z_2 spanStyle, r_2 paragraphStyle, u_2 platformStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
        this.c = platformStyle;
    }
}
