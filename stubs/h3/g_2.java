// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under its obfuscated name:
// p is invokeSuspend. The real class is internal to kotlin-stdlib for Kotlin sources, so the Kotlin
// runner (coroutine/SuspendBlockRunner.kt) extends this one; Java extends the real class.
package h3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public abstract class g_2 extends RestrictedContinuationImpl {
    public g_2(Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }
}
