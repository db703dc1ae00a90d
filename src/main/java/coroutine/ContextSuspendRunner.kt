/*
 * Runs a two-argument block as a resumable step tracked by label: the first p call starts the
 * block with receiver and this runner as its continuation, the second returns the value it is
 * resumed with, and any later call throws.
 */
package coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

class ContextSuspendRunner(completion: Continuation<Any?>?, context: CoroutineContext?, val block: (Continuation<Any?>?, Continuation<Any?>) -> Any?, val receiver: Continuation<Any?>?) : h3.c_2(completion, context) {
    // 0: block not started yet, 1: block has been started, 2: completed
    var label = 0

    override fun p(result: Any?): Any? {
        when (this.label) {
            0 -> {
                this.label = 1
                // A failed Result is rethrown here, so the block never starts when p is first
                // called with an error.
                kotlin.ResultKt.throwOnFailure(result)
                return block(receiver, this)
            }
            1 -> {
                this.label = 2
                kotlin.ResultKt.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
