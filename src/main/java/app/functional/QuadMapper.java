package app.functional;

import app.lambda.FunctionMarker;

/**
 * Four-argument function; unlike its siblings, the second argument must be Comparable.
 */
public interface QuadMapper extends FunctionMarker {
    Object apply(Object arg0, Comparable arg1, Object arg2, Object arg3);
}
