// Stand-in for androidx.activity.ComponentActivity as the first-commit activities use it (the base
// of MainActivity and ConfirmationIntentWrapperActivity). It is the real ComponentActivity; on top it
// offers, under the names the files read: the activity-result registry they register into by hand
// (resultRegistry, nextRequestCode), the lifecycle registry and the default view-model factory as a
// lazy (lifecycleLazy).
package activity;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRegistry;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public class DownloadCallback extends ComponentActivity {
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    /** The default view-model factory, made on first use. */
    public final Lazy lifecycleLazy = LazyKt.lazy(() -> getDefaultViewModelProviderFactory());

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultRegistry.deliver(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
