package app.functional;

import app.lambda.FunctionMarker;

/**
 * Zero-argument callback whose untyped result callers must cast.
 */
public interface Thunk extends FunctionMarker {
    Object call();
}
