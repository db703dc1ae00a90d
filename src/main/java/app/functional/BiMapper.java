package app.functional;

import kotlin.Function;

/**
 * Two-argument function with an untyped result; callers cast it.
 */
public interface BiMapper extends Function<Object>, p3.e_2 {
    Object apply(Object arg0, Object arg1);

    @Override
    default Object h(Object arg0, Object arg1) {
        return apply(arg0, arg1);
    }
}
