// Stand-in for Compose's default scroll motion duration scale (v.h_2.a).
package v;

public final class h_2 {
    private h_2() {}

    // the default scroll motion duration scale
    public static final float a = 1.0F;
}
