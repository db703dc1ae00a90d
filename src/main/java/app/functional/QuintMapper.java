package app.functional;

import app.runtime.RuntimeScope;
import kotlin.Function;

public interface QuintMapper extends Function<Object>, p3.h_2 {
    /**
     * The boxed parameters may receive null, and unboxing such a value throws.
     */
    Object apply(Boolean arg0, Integer arg1, Object arg2, RuntimeScope arg3, Integer arg4);

    @Override
    default Object k(Boolean arg0, Integer arg1, Object arg2, R.p_2 arg3, Integer arg4) {
        return apply(arg0, arg1, arg2, (RuntimeScope) (Object) arg3, arg4);
    }
}
