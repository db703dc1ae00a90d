/*
 * A four-argument function; invoke casts its second argument to Comparable before calling apply,
 * so a non-Comparable there throws ClassCastException.
 */
package app.functional;

import kotlin.Function;
import kotlin.jvm.functions.Function4;

public interface QuadMapper extends Function<Object>, Function4<Object, Object, Object, Object, Object> {
    Object apply(Object arg0, Comparable arg1, Object arg2, Object arg3);

    @Override
    default Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        return apply(arg0, (Comparable) arg1, arg2, arg3);
    }
}
