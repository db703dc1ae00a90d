package app.download;

/**
 * Primary color role. Only passes the value to Color2.
 */
public final class PrimaryColor extends Color2 {
    public PrimaryColor(long colorValue) {
        super(colorValue);
    }
}
