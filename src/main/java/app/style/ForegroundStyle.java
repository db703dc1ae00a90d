/*
 * Common contract for foreground styles: an optional brush, an alpha and a colour.
 */
package app.style;

public interface ForegroundStyle {
    app.canvas.J_2 getBrush();

    float getAlpha();

    long getColor();
}
