/*
 * Kotlin continuation frame holding a coroutine context; on resume it rethrows a failed Result and
 * otherwise returns the value unchanged.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.ResultKt;

public final class KeyedValueProcessor extends ContinuationImpl {

    public KeyedValueProcessor(final Continuation completion, final CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
