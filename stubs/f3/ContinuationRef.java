// Wraps a real kotlin.coroutines.Continuation under every name the files use for Continuation, and
// hands context and resumption on to it.
package f3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationRef implements continuations.Continuation {
    public final Continuation delegate;

    public ContinuationRef(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
