// Stand-in for Compose's FontStyle (R0.i_2).
package R0;

public class i_2 {
    public final int a;

    public i_2(int style) {
        this.a = style;
    }
}
