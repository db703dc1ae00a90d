// Stand-in for Compose's effect runtime (no Compose artifact serves the renamed names):
// LaunchedEffect runs its block on the real Main dispatcher, DisposableEffect keeps the result
// and calls its onDispose when it leaves or its keys change, SideEffect runs after each pass.
package compose;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class Effects {
    private Effects() {}

    /** A remembered LaunchedEffect: its keys, block and running job. */
    public static final class Launched {
        final Object[] keys;
        final Object block;
        Job job;

        Launched(Object[] keys, Object block) {
            this.keys = keys;
            this.block = block;
        }
    }

    /** A remembered DisposableEffect: its keys, effect and the result whose onDispose runs later. */
    public static final class Disposable implements androidx.compose.runtime.DisposableEffectScope {
        final Object[] keys;
        final Object effect;
        Object result;
        boolean started;

        Disposable(Object[] keys, Object effect) {
            this.keys = keys;
            this.effect = effect;
        }
    }

    static final class Side {
        final Object block;

        Side(Object block) {
            this.block = block;
        }
    }

    public static void launched(runtime.ComposerImpl composer, Object[] keys, Object block) {
        Object old = composer.rememberedValue();
        if (old instanceof Launched && Arrays.equals(((Launched) old).keys, keys)) return;
        forget(old);
        Launched l = new Launched(keys, block);
        composer.updateRememberedValue(l);
        composer.composition.pendingEffects.add(l);
    }

    public static void disposable(runtime.ComposerImpl composer, Object[] keys, Object effect) {
        Object old = composer.rememberedValue();
        if (old instanceof Disposable && Arrays.equals(((Disposable) old).keys, keys)) return;
        forget(old);
        Disposable d = new Disposable(keys, effect);
        composer.updateRememberedValue(d);
        composer.composition.pendingEffects.add(d);
    }

    public static void side(runtime.ComposerImpl composer, Object block) {
        composer.composition.pendingEffects.add(new Side(block));
    }

    static CoroutineScope scope(Composition c) {
        if (c.scope == null) {
            // The real Main dispatcher; a host with no main looper (a plain JVM) runs effects unconfined.
            kotlinx.coroutines.CoroutineDispatcher d = android.os.Looper.getMainLooper() != null ? Dispatchers.getMain() : Dispatchers.getUnconfined();
            c.scope = CoroutineScopeKt.CoroutineScope(d.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }
        return c.scope;
    }

    static void run(Composition c, Object e) {
        if (e instanceof Launched) {
            Launched l = (Launched) e;
            l.job = BuildersKt.launch(scope(c), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, Fns.suspendBlock(l.block));
        } else if (e instanceof Disposable) {
            Disposable d = (Disposable) e;
            d.started = true;
            d.result = Fns.call1(d.effect, d);
        } else if (e instanceof Side) {
            Fns.call0(((Side) e).block);
        }
    }

    /** A remembered value left the composition (or was replaced). */
    public static void forget(Object slot) {
        if (slot instanceof Launched) {
            Job job = ((Launched) slot).job;
            if (job != null) job.cancel(null);
        } else if (slot instanceof Disposable) {
            Disposable d = (Disposable) slot;
            if (d.started && d.result != null) onDispose(d.result);
            d.result = null;
        }
    }

    static void onDispose(Object result) {
        if (result instanceof R.E_2) ((R.E_2) result).a();
        else if (result instanceof androidx.compose.runtime.DisposableEffectResult) ((androidx.compose.runtime.DisposableEffectResult) result).dispose();
    }
}
