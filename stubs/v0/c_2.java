// Stand-in for kotlin.ResultKt under its obfuscated name: v = createFailure, T = throwOnFailure,
// handing on to the real functions (a b3.Failed is thrown as the real failure is). The obfuscated
// class also holds j, the split-name locale parse (split.LocaleSplitMeta), and a, the dialog frame
// composable (components.FrameKt.Frame, same parameters).
package v0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    private c_2() {
    }

    public static Object v(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof b3.Failed ? v(((b3.Failed) result).exception) : result);
    }

    public static java.util.Locale j(String splitName) {
        return split.LocaleSplitMeta.localeOf(splitName);
    }

    public static void a(app.filepicker.task.ItemColors colors, Function2 content, Function0 onDismiss, runtime.ComposerImpl composer, int changed) {
        components.FrameKt.Frame(colors, content, onDismiss, composer, changed);
    }
}
