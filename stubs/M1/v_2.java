// Stand-in for RecyclerView's LayoutManager (M1.v_2) over a ViewGroup: f/g width/height, s/u/t/r
// paddings left/top/right/bottom, o(i) child at i.
package M1;

import android.view.View;
import android.view.ViewGroup;

public class v_2 {
    public final ViewGroup view;
    // width and height of the laid-out parent
    public int f;
    public int g;

    public v_2(ViewGroup view) {
        this.view = view;
        this.f = view.getWidth();
        this.g = view.getHeight();
    }

    public int s() { return view.getPaddingLeft(); }
    public int u() { return view.getPaddingTop(); }
    public int t() { return view.getPaddingRight(); }
    public int r() { return view.getPaddingBottom(); }
    public View o(int index) { return view.getChildAt(index); }
}
