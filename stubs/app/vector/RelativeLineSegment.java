// Stand-in for Compose's PathNode.RelativeLineTo under a renamed name: one segment of a vector path (kept,
// not drawn).
package app.vector;

public final class RelativeLineSegment extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineSegment(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
