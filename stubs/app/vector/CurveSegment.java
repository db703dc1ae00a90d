// SKELETON stand-in for Compose (app.vector.CurveSegment); members follow.
package app.vector;

public class CurveSegment {
}
