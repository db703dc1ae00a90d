// SKELETON stand-in for Compose (app.vector.VectorIconBuilder); members follow.
package app.vector;

public class VectorIconBuilder {
}
