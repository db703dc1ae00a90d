// The coroutine z3.y_2.s (launch) starts: a real kotlinx.coroutines.AbstractCoroutine, as
// StandaloneCoroutine is, that also passes under the files' CoroutineScope names.
package z3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class LaunchedJob extends AbstractCoroutine implements E3.d_2, concurrent.CoroutineScope {
    public LaunchedJob(CoroutineContext parentContext) {
        super(parentContext, true, true);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
