// SKELETON stand-in for Compose (app.vector.VectorIcon); members follow.
package app.vector;

public class VectorIcon {
}
