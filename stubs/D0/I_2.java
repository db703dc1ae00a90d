// SKELETON stand-in for Compose (D0.I_2); members follow.
package D0;

public class I_2 {
}
