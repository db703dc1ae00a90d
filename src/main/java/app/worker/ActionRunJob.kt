package app.worker

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

/** Emits [service] to [handler], then disposes [wakeLockToRelease] if there is one. */
class ActionRunJob(
    val handler: MutableInteractionSource,
    val service: Interaction,
    val wakeLockToRelease: DisposableHandle?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.emit(service)
        // Dispose runs only after the emit returns; if the emit is cancelled, it is skipped.
        wakeLockToRelease?.dispose()
    }
}
