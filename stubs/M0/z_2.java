// Stand-in for Compose's SpanStyle under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package M0;

public final class z_2 {
    public final X0.k_2 a;
    public final long b;
    public final R0.k_2 c;
    public final R0.i_2 d;
    public final R0.j e;
    public final R0.p_2 f;
    public final String g;
    public final long h;
    public final X0.a_2 i;
    public final X0.l_2 j_2;
    public final T0.b_2 k;
    public final long l;
    public final X0.h_2 m;
    public final app.canvas.M n;
    public final Object platformStyle;
    public final n0.c_2 o;

    /** SpanStyle(color, ...) with a defaults mask: the colour becomes the foreground; unset values stay unset. */
    public z_2(long color, long fontSize, R0.k_2 fontWeight, R0.i_2 fontStyle, R0.j fontSynthesis, R0.p_2 fontFamily,
               String featureSettings, long letterSpacing, X0.a_2 baselineShift, X0.l_2 geometricTransform, T0.b_2 localeList,
               long background, X0.h_2 decoration, app.canvas.M shadow, int defaults) {
        // Only mask bit 2048 is honoured here. Other default bits are ignored and those arguments
        // are kept exactly as passed, unlike a Kotlin default-argument constructor, which replaces
        // each masked parameter with its default.
        this(new X0.k_2(color), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing,
                baselineShift, geometricTransform, localeList, (defaults & 2048) != 0 ? 16L : background, decoration, shadow, null, null);
    }

    public z_2(X0.k_2 foreground, long fontSize, R0.k_2 fontWeight, R0.i_2 fontStyle, R0.j fontSynthesis, R0.p_2 fontFamily,
               String featureSettings, long letterSpacing, X0.a_2 baselineShift, X0.l_2 geometricTransform, T0.b_2 localeList,
               long background, X0.h_2 decoration, app.canvas.M shadow, Object platformStyle, n0.c_2 drawStyle) {
        this.a = foreground;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = featureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j_2 = geometricTransform;
        this.k = localeList;
        this.l = background;
        this.m = decoration;
        this.n = shadow;
        this.platformStyle = platformStyle;
        this.o = drawStyle;
    }
}
