// Stand-in for Compose's TextFieldValue (S0.y_2): a text, b selection, c composition.
package S0;

public class y_2 {
    public final M0.f_2 a;
    // packed selection range
    public final long b;
    public final M0.F_2 c;

    public y_2(M0.f_2 text, long selection, M0.F_2 composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }
}
