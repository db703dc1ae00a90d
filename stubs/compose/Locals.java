// Stand-in for Compose's composition locals (no Compose artifact serves the renamed names): the
// root provides context, view, configuration and lifecycle owner; other locals give their default.
package compose;

import java.util.IdentityHashMap;
import java.util.Map;

public final class Locals {
    private Locals() {}

    /**
     * With no context, none of these locals is provided, unlike Compose on Android, whose host
     * always provides context, view and configuration.
     */
    static void provideAndroid(Composition c) {
        if (c.context == null) return;
        c.rootLocals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, c.context);
        c.rootLocals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f, c.view);
        c.rootLocals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a, c.context.getResources().getConfiguration());
        if (c.context instanceof androidx.lifecycle.LifecycleOwner) {
            c.rootLocals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalLifecycleOwner, c.context);
        }
    }

    public static Object read(runtime.ComposerImpl composer, Object local) {
        Map<Object, Object> provided = composer.composition.rootLocals;
        if (provided.containsKey(local)) return provided.get(local);
        if (local instanceof R.x_2) return ((R.x_2) local).defaultValue();
        throw new IllegalArgumentException("not a composition local: " + local);
    }

    public static Object readOrNull(runtime.ComposerImpl composer, Object local) {
        return composer.composition.rootLocals.get(local);
    }

    public static Map<Object, Object> snapshot(runtime.ComposerImpl composer) {
        return new IdentityHashMap<>(composer.composition.rootLocals);
    }
}
