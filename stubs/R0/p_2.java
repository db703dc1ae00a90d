// Stand-in for Compose's FontFamily (R0.p_2).
package R0;

public class p_2 {
    // FontFamily.Default
    public static final p_2 a = new p_2();
}
