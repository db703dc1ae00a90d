// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name; extends the real
// class, with invokeSuspend opened to the files.
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
