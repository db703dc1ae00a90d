// Stand-in for an obfuscated class of program helpers: j, the split-name locale parse
// (split.LocaleSplitMeta), and a, the dialog frame composable (components.FrameKt.Frame, same
// parameters).
package v0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    private c_2() {
    }

    public static java.util.Locale j(String splitName) {
        return split.LocaleSplitMeta.localeOf(splitName);
    }

    public static void a(app.filepicker.task.ItemColors colors, Function2 content, Function0 onDismiss, runtime.ComposerImpl composer, int changed) {
        components.FrameKt.Frame(colors, content, onDismiss, composer, changed);
    }
}
