// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt with the obfuscated
// members the files read: a = LocalConfiguration, b = c() = LocalContext, f = LocalView,
// getLocalLifecycleOwner(). The composition provides them at its root.
package androidx.compose.ui.platform;

import R.J0_2;
import R.x_2;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    private static Object missing(String name) {
        return (kotlin.jvm.functions.Function0<Object>) () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
    }

    public static final x_2 a = new J0_2(missing("LocalConfiguration"));
    public static final x_2 b = new J0_2(missing("LocalContext"));
    public static final x_2 f = new J0_2(missing("LocalView"));
    public static final x_2 LocalView = f;
    public static final x_2 LocalLifecycleOwner = new J0_2(missing("LocalLifecycleOwner"));

    public static x_2 c() {
        return b;
    }

    public static x_2 getLocalLifecycleOwner() {
        return LocalLifecycleOwner;
    }
}
