// Stand-in for a group of Compose top-level helpers under the obfuscated name:
// N = LiveData.observeAsState, G = bitmap byte count, W = throw IllegalStateException,
// d = TextRange(start, end) packed.
package R3;

import android.graphics.Bitmap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import compose.SnapshotState;

public final class m_2 {
    private m_2() {}

    /**
     * observeAsState: a remembered state that starts at the LiveData's value and follows it while
     * the composition's lifecycle owner is at least started (or always, with no owner).
     */
    @SuppressWarnings("unchecked")
    public static SnapshotState N(LiveData liveData, runtime.ComposerImpl composer) {
        Object owner = compose.Locals.readOrNull(composer, androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalLifecycleOwner);
        composer.startReplaceGroup(-2027206144);
        Object slot = composer.rememberedValue();
        SnapshotState state;
        if (slot instanceof SnapshotState) {
            state = (SnapshotState) slot;
        } else {
            state = new SnapshotState(liveData.getValue());
            composer.updateRememberedValue(state);
        }
        composer.disposableEffect(new Object[] {liveData, owner}, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            Observer<Object> observer = state::setValue;
            // With no lifecycle owner, this stub falls back to observeForever. Compose's
            // observeAsState reads LocalLifecycleOwner and always observes through that owner.
            if (owner instanceof LifecycleOwner) liveData.observe((LifecycleOwner) owner, observer);
            else liveData.observeForever(observer);
            return (R.E_2) () -> liveData.removeObserver(observer);
        });
        composer.endReplaceGroup();
        return state;
    }

    /**
     * rememberLauncherForActivityResult: registers the contract with the activity's result registry
     * under a key kept across passes; the latest callback gets the result; unregistered when the
     * composition leaves it.
     */
    @SuppressWarnings("unchecked")
    public static c.h_2 T(androidx.activity.result.contract.ActivityResultContract contract, Object onResult, runtime.ComposerImpl composer) {
        composer.startReplaceGroup(-1408504823);
        SnapshotState currentOnResult = R.d_2.N(onResult, composer);
        Object keySlot = composer.rememberedValue();
        String key;
        if (keySlot instanceof String) {
            key = (String) keySlot;
        } else {
            // The key is held by remember only, so it does not survive a saved-state restore,
            // unlike Compose, which keeps it with rememberSaveable.
            key = "compose-launcher-" + java.util.UUID.randomUUID();
            composer.updateRememberedValue(key);
        }
        Object slot = composer.rememberedValue();
        c.h_2 launcher;
        if (slot instanceof c.h_2) {
            launcher = (c.h_2) slot;
        } else {
            Object context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            while (!(context instanceof androidx.activity.result.ActivityResultRegistryOwner) && context instanceof android.content.ContextWrapper) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof androidx.activity.result.ActivityResultRegistryOwner)) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            androidx.activity.result.ActivityResultRegistry registry = ((androidx.activity.result.ActivityResultRegistryOwner) context).getActivityResultRegistry();
            androidx.activity.result.ActivityResultLauncher real = registry.register(key, contract,
                    result -> compose.Fns.call1(currentOnResult.getValue(), result));
            launcher = new c.h_2(real);
            composer.updateRememberedValue(launcher);
        }
        c.h_2 remembered = launcher;
        composer.disposableEffect(new Object[] {key, contract}, (kotlin.jvm.functions.Function1<Object, Object>) scope ->
                (R.E_2) () -> remembered.launcher.unregister());
        composer.endReplaceGroup();
        return launcher;
    }

    public static int G(Bitmap bitmap) {
        return bitmap.getByteCount();
    }

    public static void W(String message) {
        throw new IllegalStateException(message);
    }

    public static long d(int start, int end) {
        // Negative bounds are packed without a check here, unlike Compose's TextRange, which
        // rejects them.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
