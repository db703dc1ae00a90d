// Stand-in for BackHandler's DisposableEffect body under the obfuscated name: adds the callback to
// the dispatcher for the lifecycle owner, and removes it on dispose.
package B;

import kotlin.jvm.functions.Function1;

public final class O_2 implements Function1 {
    public final androidx.activity.OnBackPressedDispatcher dispatcher;
    public final androidx.lifecycle.LifecycleOwner owner;
    public final androidx.activity.OnBackPressedCallback callback;
    public final int kind;

    public O_2(androidx.activity.OnBackPressedDispatcher dispatcher, androidx.lifecycle.LifecycleOwner owner, androidx.activity.OnBackPressedCallback callback, int kind) {
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        dispatcher.addCallback(owner, callback);
        return (R.E_2) callback::remove;
    }
}
