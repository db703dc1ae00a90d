// Stand-in for Compose's BaselineShift under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package X0;

public final class a_2 {
    public final float a;

    public a_2(float multiplier) {
        this.a = multiplier;
    }
}
