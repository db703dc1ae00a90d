// Stand-in for androidx.activity.ComponentActivity as the first-commit activities use it (the base
// of MainActivity and ConfirmationIntentWrapperActivity). It is the real ComponentActivity; on top it
// offers, under the names the files read: the activity-result registry they register into by hand
// (resultRegistry, nextRequestCode), the lifecycle registry, the back dispatcher (getBackDispatcher,
// b.D_2.a) and the default view-model factory as a lazy (lifecycleLazy).
package activity;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRegistry;

import java.util.concurrent.atomic.AtomicInteger;

import b.B_2;
import b.D_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public class DownloadCallback extends ComponentActivity implements D_2 {
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    /** The default view-model factory, made on first use. */
    public final Lazy lifecycleLazy = LazyKt.lazy(() -> getDefaultViewModelProviderFactory());
    private B_2 backDispatcher;

    public final B_2 getBackDispatcher() {
        if (backDispatcher == null) {
            backDispatcher = new B_2(getOnBackPressedDispatcher());
        }
        return backDispatcher;
    }

    @Override
    public final B_2 a() {
        return getBackDispatcher();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultRegistry.deliver(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
