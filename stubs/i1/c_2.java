// Stand-in for AndroidX Insets (i1.c_2), only printed by ComponentHost.
package i1;

public class c_2 {
}
