// Stand-in for Compose's platform composition locals (E0.w0_2): f density, q view configuration.
package E0;

import kotlin.jvm.functions.Function0;

public final class w0_2 {
    private w0_2() {}

    // LocalDensity: defaults to density 1, font scale 1
    public static final R.x_2 f = new R.x_2((Function0) () -> new Y0.c_2(1.0F, 1.0F));

    // LocalViewConfiguration
    public static final R.x_2 q = new R.x_2((Function0) () -> new f1_2());
}
