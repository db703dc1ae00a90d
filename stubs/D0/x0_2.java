// SKELETON stand-in for Compose (D0.x0_2); members follow.
package D0;

public class x0_2 {
}
