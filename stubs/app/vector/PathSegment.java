// SKELETON stand-in for Compose (app.vector.PathSegment); members follow.
package app.vector;

public class PathSegment {
}
