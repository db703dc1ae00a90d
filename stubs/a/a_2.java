// Stand-in for Compose helpers under the obfuscated name: A = stringResource(id) (context.getString),
// f = LazyColumn (its content runs for every item, recorded under a LazyColumn node).
package a;

public final class a_2 {
    private a_2() {}

    public static String A(int id, runtime.ComposerImpl composer) {
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context.getResources().getString(id);
    }

    /** LazyColumn(modifier, state, contentPadding, reverse, arrangement, alignment, fling, enabled, content). */
    public static void f(int changed, int defaults, Object contentPadding, Object state, Object arrangement, runtime.ComposerImpl composer,
                         Object alignment, e0.p_2 modifier, Object content, Object flingBehavior, boolean userScrollEnabled) {
        compose.Lazy.column(composer, modifier, content);
    }
}
