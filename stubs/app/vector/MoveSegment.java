// Stand-in for Compose's PathNode.MoveTo under a renamed name: one segment of a vector path (kept,
// not drawn).
package app.vector;

public final class MoveSegment extends PathSegment {
    public final float x;
    public final float y;

    public MoveSegment(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
