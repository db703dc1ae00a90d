// SKELETON stand-in for Compose (app.canvas.LayerDefaults); members follow.
package app.canvas;

public class LayerDefaults {
}
