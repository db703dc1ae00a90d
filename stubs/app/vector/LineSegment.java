// Stand-in for Compose's PathNode.LineTo under a renamed name: one segment of a vector path (kept,
// not drawn).
package app.vector;

public final class LineSegment extends PathSegment {
    public final float x;
    public final float y;

    public LineSegment(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
