// Wraps a real kotlinx.coroutines.CoroutineScope under every name the files use for CoroutineScope.
package z3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeRef implements w_2, E3.d_2, concurrent.CoroutineScope {
    public final CoroutineScope delegate;

    public ScopeRef(CoroutineScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }
}
