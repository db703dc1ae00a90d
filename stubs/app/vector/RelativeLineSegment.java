// SKELETON stand-in for Compose (app.vector.RelativeLineSegment); members follow.
package app.vector;

public class RelativeLineSegment {
}
