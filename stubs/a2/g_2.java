// Stand-in for Coil's StrongMemoryCache (a2.g_2).
package a2;

import android.graphics.Bitmap;
import java.util.Map;

public interface g_2 {
    // trimMemory(level)
    void f(int level);

    // set
    void i(a_2 key, Bitmap bitmap, Map extras);

    // get
    b_2 l(a_2 key);
}
