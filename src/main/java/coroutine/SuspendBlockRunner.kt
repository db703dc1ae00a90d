/*
 * Runs a two-argument block as a step tracked by label: the first p call starts the block with
 * this runner as its continuation, the second hands back the resumed value, and later calls throw.
 */
package coroutine

import h3.g_2
import kotlin.coroutines.Continuation

class SuspendBlockRunner(completion: Continuation<Any?>, val receiver: Continuation<Any?>, val block: (Continuation<Any?>, Continuation<Any?>) -> Any?) : g_2(completion) {
    // 0: block not started yet, 1: block has been started, 2: completed
    var label = 0

    override fun p(result: Any?): Any? {
        when (this.label) {
            0 -> {
                this.label = 1
                kotlin.ResultKt.throwOnFailure(result)
                return block(receiver, this)
            }
            1 -> {
                this.label = 2
                // On resumption a failed Result is rethrown instead of returned, and label is
                // already 2, so the runner cannot run again.
                kotlin.ResultKt.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
