// Stand-in for Compose's PathNode under a renamed name: the base of every path segment; CLOSE =
// PathNode.Close.
package app.vector;

public abstract class PathSegment {
    public static final PathSegment CLOSE = new PathSegment() {
        @Override
        public String toString() {
            return "Close";
        }
    };
}
