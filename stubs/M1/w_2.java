// Stand-in for RecyclerView's LayoutParams (M1.w_2): a holds the decoration insets.
package M1;

import android.graphics.Rect;
import android.view.ViewGroup;

public class w_2 extends ViewGroup.MarginLayoutParams {
    // decoration insets
    public final Rect a = new Rect();

    public w_2(int width, int height) {
        super(width, height);
    }
}
