/*
 * Coroutine block that calls finish on the wake lock with a null second argument.
 */
package app.worker

import app.lifecycle.finish
import kotlinx.coroutines.CoroutineScope

/** Finishes [wakeLock]. */
class FinishJob(val wakeLock: WakeLock) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish(wakeLock, null)
    }
}
