// Stand-in for the two lambdas of ViewTreeOnBackPressedDispatcherOwner's lookup: h steps from a view
// to its parent view, i gives the OnBackPressedDispatcherOwner set on a view's tree (or null).
package b;

import android.view.View;
import android.view.ViewParent;

import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import kotlin.jvm.functions.Function1;

public final class F_2 implements Function1 {
    public static final F_2 h = new F_2(0);
    public static final F_2 i = new F_2(1);

    public final int kind;

    public F_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        View view = (View) p1;
        if (kind == 0) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? parent : null;
        }
        return ViewTreeOnBackPressedDispatcherOwner.get(view);
    }
}
