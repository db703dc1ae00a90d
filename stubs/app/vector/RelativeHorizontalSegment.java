// SKELETON stand-in for Compose (app.vector.RelativeHorizontalSegment); members follow.
package app.vector;

public class RelativeHorizontalSegment {
}
