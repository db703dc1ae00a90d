package app.functional;

import app.lambda.FunctionMarker;

/**
 * One-argument function with an untyped result; callers cast it.
 */
public interface Mapper extends FunctionMarker {
    Object apply(Object arg0);
}
