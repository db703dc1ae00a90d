// Stand-in for Compose's TextDecoration under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package X0;

public class h_2 {
    public static final h_2 b = new h_2();
}
