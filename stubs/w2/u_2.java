// SKELETON stand-in for Compose (w2.u_2); members follow.
package w2;

public class u_2 {
}
