// SKELETON stand-in for Compose (B.S_2); members follow.
package B;

public class S_2 {
}
