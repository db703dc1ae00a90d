// Stand-in for Compose's MeasurePolicy (B0.H_2). The Compose stand-in measures nothing, so it
// has no members.
package B0;

public interface H_2 {
}
