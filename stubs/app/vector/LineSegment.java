// SKELETON stand-in for Compose (app.vector.LineSegment); members follow.
package app.vector;

public class LineSegment {
}
