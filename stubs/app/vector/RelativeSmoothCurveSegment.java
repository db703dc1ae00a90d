// Stand-in for Compose's PathNode.RelativeReflectiveCurveTo under a renamed name: one segment of a vector path (kept,
// not drawn).
package app.vector;

public final class RelativeSmoothCurveSegment extends PathSegment {
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeSmoothCurveSegment(float dx2, float dy2, float dx3, float dy3) {
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }
}
