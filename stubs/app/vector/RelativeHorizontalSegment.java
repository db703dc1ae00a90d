// Stand-in for Compose's PathNode.RelativeHorizontalTo under a renamed name: one segment of a vector path (kept,
// not drawn).
package app.vector;

public final class RelativeHorizontalSegment extends PathSegment {
    public final float dx;

    public RelativeHorizontalSegment(float dx) {
        this.dx = dx;
    }
}
