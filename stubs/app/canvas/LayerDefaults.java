// Stand-in for Compose's Color constants under a renamed name: BLACK.
package app.canvas;

public final class LayerDefaults {
    public static final long BLACK = J_2.d(0xFF000000L);
}
