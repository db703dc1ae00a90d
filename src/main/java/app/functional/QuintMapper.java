/*
 * A five-argument function; invoke casts its arguments to the Boolean, Integer, RuntimeScope and
 * Integer types of apply, throwing ClassCastException on a mismatch, while nulls pass through
 * unchanged.
 */
package app.functional;

import app.runtime.RuntimeScope;
import kotlin.Function;
import kotlin.jvm.functions.Function5;

public interface QuintMapper extends Function<Object>, Function5<Object, Object, Object, Object, Object, Object> {
    Object apply(Boolean arg0, Integer arg1, Object arg2, RuntimeScope arg3, Integer arg4);

    @Override
    default Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return apply((Boolean) arg0, (Integer) arg1, arg2, (RuntimeScope) arg3, (Integer) arg4);
    }
}
