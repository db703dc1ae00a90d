// Stand-in for AndroidX ViewCompat (q1.N_2): a the animator map, a(view) = animate.
package q1;

import android.view.View;
import java.util.WeakHashMap;

public final class N_2 {
    private N_2() {}

    public static final WeakHashMap a = new WeakHashMap();

    // ViewCompat.animate: one animator per view.
    public static V_2 a(View view) {
        V_2 animator = (V_2) a.get(view);
        if (animator == null) {
            animator = new V_2(view);
            a.put(view, animator);
        }
        return animator;
    }
}
