/*
 * Restricted Kotlin continuation frame with no context of its own; on resume it rethrows a failed
 * Result, else returns the value unchanged.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import kotlin.ResultKt;

public final class ValueProcessor extends RestrictedContinuationImpl {

    public ValueProcessor(final Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
