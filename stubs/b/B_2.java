// Stand-in for androidx.activity.OnBackPressedDispatcher under its obfuscated name. The real class
// is final, so this is a handle on the activity's real dispatcher that forwards every call to it.
package b;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public final class B_2 {
    public final OnBackPressedDispatcher dispatcher;

    public B_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void addCallback(OnBackPressedCallback callback) {
        dispatcher.addCallback(callback);
    }

    public final void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }

    public final boolean hasEnabledCallbacks() {
        return dispatcher.hasEnabledCallbacks();
    }

    public final void onBackPressed() {
        dispatcher.onBackPressed();
    }
}
