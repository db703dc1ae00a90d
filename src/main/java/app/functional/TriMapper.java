package app.functional;

import kotlin.Function;

/**
 * Three-argument function with an untyped result; callers cast it.
 */
public interface TriMapper extends Function<Object>, p3.f_2 {
    Object apply(Object arg0, Object arg1, Object arg2);

    @Override
    default Object g(Object arg0, Object arg1, Object arg2) {
        return apply(arg0, arg1, arg2);
    }
}
