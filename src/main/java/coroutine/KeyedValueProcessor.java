package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import h3.c_2;

public final class KeyedValueProcessor extends c_2 {

    public KeyedValueProcessor(final Continuation completion, final CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public Object p(final Object result) {
        // The call's return value is unused, and the result is returned as received.
        v0.c_2.T(result);
        return result;
    }
}
