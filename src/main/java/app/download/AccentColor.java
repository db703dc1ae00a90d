package app.download;

/**
 * Accent color role. Only passes the value to Color2.
 */
public final class AccentColor extends Color2 {
    public AccentColor(long colorValue) {
        super(colorValue);
    }
}
