package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ValueProcessor extends RestrictedContinuationImpl {

    public ValueProcessor(final Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(final Object result) {
        // The call's return value is unused, and the result is returned as received.
        v0.c_2.T(result);
        return result;
    }
}
