package coroutine;

import f3.d_2;
import h3.g_2;

import kotlin.ResultKt;

public final class ValueProcessor extends g_2 {

    public ValueProcessor(final d_2 completion) {
        super(completion);
    }

    @Override
    public Object p(final Object result) {
        // The call's return value is unused, and the result is returned as received.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
