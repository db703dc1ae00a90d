package app.functional;

import app.lambda.FunctionMarker;

/**
 * Zero-argument callback whose untyped result callers must cast.
 */
public interface Thunk extends FunctionMarker, p3.a_2 {
    Object call();

    @Override
    default Object a() {
        return call();
    }
}
