// SKELETON stand-in for Compose (app.vector.RelativeCurveSegment); members follow.
package app.vector;

public class RelativeCurveSegment {
}
