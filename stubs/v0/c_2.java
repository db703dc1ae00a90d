// Stand-in for an obfuscated class of program helpers: j, the split-name locale parse
// (split.LocaleSplitMeta), and a, the dialog frame composable (components.FrameKt.Frame, same
// parameters).
package v0;

public final class c_2 {
    private c_2() {
    }

    public static java.util.Locale j(String splitName) {
        return split.LocaleSplitMeta.localeOf(splitName);
    }

    public static void a(app.filepicker.task.ItemColors colors, p3.e_2 content, p3.a_2 onDismiss, runtime.ComposerImpl composer, int changed) {
        components.FrameKt.Frame(colors, content, onDismiss, composer, changed);
    }
}
