// Stand-in for Coil's WeakMemoryCache (W.n_2).
package W;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class n_2 {
    private final HashMap entries = new HashMap();

    // set: keeps the bitmap weakly with its extras and size
    public synchronized void g(a2.a_2 key, Bitmap bitmap, Map extras, int size) {
        entries.put(key, new Object[]{new WeakReference(bitmap), extras, size});
    }
}
