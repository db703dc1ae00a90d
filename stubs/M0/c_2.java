// SKELETON stand-in for Compose (M0.c_2); members follow.
package M0;

public class c_2 {
}
