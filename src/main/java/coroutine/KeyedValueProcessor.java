package coroutine;

import f3.d_2;
import f3.j;
import h3.c_2;

import kotlin.ResultKt;

public final class KeyedValueProcessor extends c_2 {

    public KeyedValueProcessor(final d_2 completion, final j context) {
        super(completion, context);
    }

    @Override
    public Object p(final Object result) {
        // The call's return value is unused, and the result is returned as received.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
