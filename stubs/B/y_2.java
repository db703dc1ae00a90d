// SKELETON stand-in for Compose (B.y_2); members follow.
package B;

public class y_2 {
}
