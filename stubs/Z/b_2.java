// Stand-in for Compose's ComposableLambdaImpl under the obfuscated name (runtime.ComposableLambda
// and lambdas.ComposableLambda extend it): a composable body with its key, callable as a function
// of (composer, changed), (item scope, composer, changed) or (scope, index, composer, changed).
package Z;

import compose.Fns;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class b_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object>, app.functional.BiMapper, app.functional.TriMapper {
    public final int key;
    public Object block;
    public final boolean tracked;

    public b_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** (composer, changed), run in a group of its key so its slots keep their place. */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (!(composer instanceof runtime.ComposerImpl)) return Fns.call2(block, composer, changed);
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.startGroup(key);
        try {
            return Fns.call2(block, composer, changed);
        } finally {
            c.endGroup();
        }
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return Fns.call3(block, p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return Fns.call4(block, p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return Fns.call5(block, p1, p2, p3, composer, changed);
    }

    @Override
    public Object apply(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object apply(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
