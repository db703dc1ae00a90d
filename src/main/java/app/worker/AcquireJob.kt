package app.worker

import kotlinx.coroutines.CoroutineScope

/** Acquires the controller's handle. */
class AcquireJob(val controller: WakeLockController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when a handle is already held, so repeated enters emit once.
        controller.acquire()
    }
}
