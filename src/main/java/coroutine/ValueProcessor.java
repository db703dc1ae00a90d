package coroutine;

import kotlin.coroutines.Continuation;
import h3.g_2;

public final class ValueProcessor extends g_2 {

    public ValueProcessor(final Continuation completion) {
        super(completion);
    }

    @Override
    public Object p(final Object result) {
        // The call's return value is unused, and the result is returned as received.
        v0.c_2.T(result);
        return result;
    }
}
