// Stand-in for Compose's SpanStyle defaults under the obfuscated name: the fields the text-style
// defaults read and write (kept, no text layout is done).
package M0;

public final class A_2 {
    /** 14.sp */
    public static final long a = s3.a_2.F(14);
    /** 0.sp */
    public static final long b = s3.a_2.F(0);
    /** Color.Transparent */
    public static final long c = 0L;
    /** Color.Black as a foreground */
    public static final X0.k_2 d = new X0.k_2(app.canvas.J_2.d(0xFF000000L));
}
