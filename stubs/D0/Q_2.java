// SKELETON stand-in for Compose (D0.Q_2); members follow.
package D0;

public class Q_2 {
}
