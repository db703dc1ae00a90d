package app.download;

/**
 * Surface color role. Only passes the value to Color2.
 */
public final class SurfaceColor extends Color2 {
    public SurfaceColor(long colorValue) {
        super(colorValue);
    }
}
