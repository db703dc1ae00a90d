// Stand-in for AppCompat's AppCompatDelegateImpl (i.s_2): the fields the action-mode callback reads.
package i;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class s_2 {
    // the decor's pending fade runnable owner (non-null while a popup action mode shows)
    public Object r;
    public Window i_3;
    public Runnable s;
    // the action mode view
    public View q;
    // the running fade animation
    public q1.V_2 t;
    // the current action mode
    public Object p;
    // the decor content parent
    public ViewGroup w;

    public s_2(Window window, ViewGroup decor) {
        this.i_3 = window;
        this.w = decor;
    }

    // Hides the action mode view once the mode is gone.
    public void y() {
        if (q != null && p == null) {
            q.setVisibility(View.GONE);
        }
    }
}
