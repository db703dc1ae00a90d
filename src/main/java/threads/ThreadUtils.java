package threads;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler that install states are posted on.
 */
public final class ThreadUtils {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }
}
