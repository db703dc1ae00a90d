// SKELETON stand-in for Compose (D0.k0_2); members follow.
package D0;

public class k0_2 {
}
