// Stand-in for AndroidX ViewPropertyAnimatorCompat (q1.V_2) over View.animate().
package q1;

import android.view.View;

public class V_2 {
    public final View view;
    public Object listener;

    public V_2(View view) {
        this.view = view;
    }

    // alpha
    public void a(float alpha) {
        view.animate().alpha(alpha);
    }

    // cancel
    public void b() {
        view.animate().cancel();
    }

    // setListener
    public void d(Object listener) {
        this.listener = listener;
    }
}
