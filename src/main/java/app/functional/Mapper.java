package app.functional;

import kotlin.Function;

/**
 * One-argument function with an untyped result; callers cast it.
 */
public interface Mapper extends Function<Object>, p3.c_2 {
    Object apply(Object arg0);

    @Override
    default Object j(Object arg0) {
        return apply(arg0);
    }
}
