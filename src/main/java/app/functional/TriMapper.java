/*
 * A three-argument function whose Kotlin invoke passes all arguments unchanged to apply, so it
 * serves as a Function3.
 */
package app.functional;

import kotlin.Function;
import kotlin.jvm.functions.Function3;

public interface TriMapper extends Function<Object>, Function3<Object, Object, Object, Object> {
    Object apply(Object arg0, Object arg1, Object arg2);

    @Override
    default Object invoke(Object arg0, Object arg1, Object arg2) {
        return apply(arg0, arg1, arg2);
    }
}
