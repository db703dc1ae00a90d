// SKELETON stand-in for Compose (M0.f_2); members follow.
package M0;

public class f_2 {
}
