package app.download;

/**
 * Base type for the color roles. The constructor stores nothing.
 */
public abstract class Color2 {

    public Color2(long colorValue) {
    }
}
