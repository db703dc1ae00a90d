package app.path;

import java.util.ArrayList;

import app.vector.LineSegment;
import app.vector.RelativeCurveSegment;
import app.vector.RelativeSmoothCurveSegment;

/**
 * Collects the segments of one vector path in drawing order (the icon builders add to nodes
 * directly or through these helpers).
 */
public final class SegmentListBuilder {
    public final ArrayList nodes;

    public SegmentListBuilder(int initialCapacity) {
        this.nodes = new ArrayList(initialCapacity);
    }

    /** A straight line to the absolute point (x, y). */
    public final SegmentListBuilder line(float x, float y) {
        nodes.add(new LineSegment(x, y));
        return this;
    }

    /** A cubic curve, its control points and end relative to the current point. */
    public final SegmentListBuilder relativeCurve(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeCurveSegment(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    /** A smooth cubic curve (first control point mirrored), relative to the current point. */
    public final SegmentListBuilder relativeSmoothCurve(float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeSmoothCurveSegment(dx2, dy2, dx3, dy3));
        return this;
    }
}
