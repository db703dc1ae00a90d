package app.download;

/**
 * Background color role. Only passes the value to Color2.
 */
public final class BackgroundColor extends Color2 {
    public BackgroundColor(long colorValue) {
        super(colorValue);
    }
}
