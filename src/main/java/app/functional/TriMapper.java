package app.functional;

import app.lambda.FunctionMarker;

/**
 * Three-argument function with an untyped result; callers cast it.
 */
public interface TriMapper extends FunctionMarker {
    Object apply(Object arg0, Object arg1, Object arg2);
}
