package app.functional;

import app.lambda.FunctionMarker;

/**
 * Two-argument function with an untyped result; callers cast it.
 */
public interface BiMapper extends FunctionMarker {
    Object apply(Object arg0, Object arg1);
}
