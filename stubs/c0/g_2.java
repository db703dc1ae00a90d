// SKELETON stand-in for Compose (c0.g_2); members follow.
package c0;

public class g_2 {
}
