// SKELETON stand-in for Compose (W2.d_2); members follow.
package W2;

public class d_2 {
}
