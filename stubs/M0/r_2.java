// Stand-in for Compose's ParagraphStyle under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package M0;

public final class r_2 {
    public final int a;
    public final int b;
    public final long c;
    public final X0.m_2 d;
    public final t_2 e;
    public final X0.e_2 f;
    public final int g;
    public final int h;
    public final X0.n_2 i;

    public r_2(int textAlign, int textDirection, long lineHeight, X0.m_2 textIndent, t_2 platformStyle, X0.e_2 lineHeightStyle,
               int lineBreak, int hyphens, X0.n_2 textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }
}
