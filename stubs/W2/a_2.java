// SKELETON stand-in for Compose (W2.a_2); members follow.
package W2;

public class a_2 {
}
