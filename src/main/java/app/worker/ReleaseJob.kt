package app.worker

import kotlinx.coroutines.CoroutineScope

/** Releases the controller's handle. */
class ReleaseJob(val controller: WakeLockController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when no handle is held.
        controller.release()
    }
}
