// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name: p is
// invokeSuspend. The real class is internal to kotlin-stdlib for Kotlin sources, so the Kotlin
// runner (coroutine/ContextSuspendRunner.kt) extends this one; Java extends the real class.
package h3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public c_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public abstract Object p(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }
}
