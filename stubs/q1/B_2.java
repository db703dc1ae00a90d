// Stand-in for AndroidX ViewCompat's insets helpers (q1.B_2).
package q1;

import android.view.View;

public final class B_2 {
    private B_2() {}

    // requestApplyInsets
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
