// Stand-in for Compose's Shadow under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package app.canvas;

public class M {
    /** Shadow.None */
    public static final M d = new M();
}
