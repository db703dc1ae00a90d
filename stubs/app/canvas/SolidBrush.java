// Stand-in for Compose's SolidColor brush under a renamed name.
package app.canvas;

public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
