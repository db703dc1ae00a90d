// SKELETON stand-in for Compose (app.vector.RelativeSmoothCurveSegment); members follow.
package app.vector;

public class RelativeSmoothCurveSegment {
}
