// SKELETON stand-in for Compose (app.vector.VerticalSegment); members follow.
package app.vector;

public class VerticalSegment {
}
