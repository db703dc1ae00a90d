// SKELETON stand-in for Compose (app.vector.MoveSegment); members follow.
package app.vector;

public class MoveSegment {
}
