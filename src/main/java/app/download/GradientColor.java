package app.download;

/**
 * Color role that also keeps gradient start and end values.
 */
public final class GradientColor extends Color2 {
    public final long gradientEnd;
    public final long gradientStart;

    public GradientColor(long color, long start, long end) {
        super(color);

        this.gradientStart = start;
        this.gradientEnd = end;
    }
}
