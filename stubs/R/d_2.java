// Stand-in for Compose runtime top-level functions under the obfuscated name: R = Updater.set,
// V = updateChangedFlags, f = LaunchedEffect, h = SideEffect, c = DisposableEffect(key1, key2),
// N = rememberUpdatedState, K/J = mutableStateOf (default policy / given policy).
package R;

import compose.SnapshotState;

public final class d_2 {
    private d_2() {}

    public static void R(runtime.ComposerImpl composer, Object value, Object setter) {
        runtime.ComposeUtils.set(composer, value, setter);
    }

    public static int V(int flags) {
        return flags;
    }

    public static void f(runtime.ComposerImpl composer, Object key, Object block) {
        composer.launchedEffect(new Object[] {key}, block);
    }

    public static void h(Object effect, runtime.ComposerImpl composer) {
        composer.sideEffect(effect);
    }

    public static void c(Object key1, Object key2, Object effect, runtime.ComposerImpl composer) {
        composer.disposableEffect(new Object[] {key1, key2}, effect);
    }

    /** rememberUpdatedState: one remembered state whose value is set to the newest on each pass. */
    public static SnapshotState N(Object value, runtime.ComposerImpl composer) {
        Object slot = composer.rememberedValue();
        SnapshotState state;
        if (slot instanceof SnapshotState) {
            state = (SnapshotState) slot;
            state.setQuietly(value);
        } else {
            state = new SnapshotState(value);
            composer.updateRememberedValue(state);
        }
        return state;
    }

    public static SnapshotState K(Object value) {
        return new SnapshotState(value);
    }

    public static SnapshotState J(Object value, Object policy) {
        return new SnapshotState(value, policy);
    }
}
