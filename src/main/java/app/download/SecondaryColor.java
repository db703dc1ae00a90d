package app.download;

/**
 * Secondary color role. Only passes the value to Color2.
 */
public final class SecondaryColor extends Color2 {
    public SecondaryColor(long colorValue) {
        super(colorValue);
    }
}
