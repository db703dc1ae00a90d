package app.functional;

import app.lambda.FunctionMarker;

/**
 * One-argument function with an untyped result; callers cast it.
 */
public interface Mapper extends FunctionMarker, p3.c_2 {
    Object apply(Object arg0);

    @Override
    default Object j(Object arg0) {
        return apply(arg0);
    }
}
