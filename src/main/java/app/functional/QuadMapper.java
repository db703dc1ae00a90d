package app.functional;

import kotlin.Function;

/**
 * Four-argument function; unlike its siblings, the second argument must be Comparable.
 */
public interface QuadMapper extends Function<Object>, p3.g_2 {
    Object apply(Object arg0, Comparable arg1, Object arg2, Object arg3);

    @Override
    default Object d(Object arg0, Comparable arg1, Object arg2, Object arg3) {
        return apply(arg0, arg1, arg2, arg3);
    }
}
