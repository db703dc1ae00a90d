// Stand-in for the view holder WindowInsetsControllerCompat makes for API 30 (its soft keyboard
// controller of the decor view) under a renamed name: kind and view, as the files set them.
package insets;

import android.view.View;

public final class ViewHandle {
    public final int kind;
    public View view;

    public ViewHandle(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
