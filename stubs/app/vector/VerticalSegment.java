// Stand-in for Compose's PathNode.VerticalTo under a renamed name: one segment of a vector path (kept,
// not drawn).
package app.vector;

public final class VerticalSegment extends PathSegment {
    public final float y;

    public VerticalSegment(float y) {
        this.y = y;
    }
}
