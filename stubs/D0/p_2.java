// SKELETON stand-in for Compose (D0.p_2); members follow.
package D0;

public class p_2 {
}
