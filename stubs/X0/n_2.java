// Stand-in for Compose's TextMotion under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package X0;

public class n_2 {
    public static final n_2 c = new n_2();
}
