// Stand-in for Compose's cached text style inputs (K.b_2).
package K;

public class b_2 {
    // the last resolved style, shared
    public static b_2 h;

    public final Y0.k_2 a_3;
    public final M0.G_2 b;
    public final Y0.b_2 c;
    public final R0.d_2 d;

    public b_2(Y0.k_2 layoutDirection, M0.G_2 style, Y0.b_2 density, R0.d_2 fontFamilyResolver) {
        this.a_3 = layoutDirection;
        this.b = style;
        this.c = density;
        this.d = fontFamilyResolver;
    }
}
