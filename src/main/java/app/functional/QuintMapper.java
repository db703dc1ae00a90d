package app.functional;

import app.lambda.FunctionMarker;
import app.runtime.RuntimeScope;

public interface QuintMapper extends FunctionMarker {
    /**
     * The boxed parameters may receive null, and unboxing such a value throws.
     */
    Object apply(Boolean arg0, Integer arg1, Object arg2, RuntimeScope arg3, Integer arg4);
}
