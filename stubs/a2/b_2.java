// Stand-in for Coil's MemoryCache.Value (a2.b_2).
package a2;

import android.graphics.Bitmap;
import java.util.Map;

/**
 * Without equals or hashCode, two values compare by identity here, unlike Coil's data class.
 */
public class b_2 {
    public final Bitmap a;
    public final Map b;

    public b_2(Bitmap bitmap, Map extras) {
        this.a = bitmap;
        this.b = extras;
    }
}
