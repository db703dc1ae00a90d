// SKELETON stand-in for Compose (app.canvas.SolidBrush); members follow.
package app.canvas;

public class SolidBrush {
}
