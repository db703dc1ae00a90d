// Stand-in for Compose's FontSynthesis (R0.j).
package R0;

public class j {
    public final int a;

    public j(int synthesis) {
        this.a = synthesis;
    }
}
