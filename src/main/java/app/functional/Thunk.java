package app.functional;

import kotlin.Function;

/**
 * Zero-argument callback whose untyped result callers must cast.
 */
public interface Thunk extends Function<Object>, p3.a_2 {
    Object call();

    @Override
    default Object a() {
        return call();
    }
}
