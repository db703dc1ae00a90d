// Stand-in for Compose's AndroidCanvas under the obfuscated name: wraps an android Canvas;
// d = save, a = restore.
package l0;

public class c_2 implements q_2 {
    public android.graphics.Canvas canvas;

    public void d() {
        canvas.save();
    }

    public void a() {
        canvas.restore();
    }
}
