// Stand-in for Coil's strong cache entry (a2.d_2): bitmap, extras, size.
package a2;

import android.graphics.Bitmap;
import java.util.Map;

public class d_2 {
    public final Bitmap a;
    public final Map b;
    public final int c;

    public d_2(Bitmap bitmap, Map extras, int size) {
        this.a = bitmap;
        this.b = extras;
        this.c = size;
    }
}
