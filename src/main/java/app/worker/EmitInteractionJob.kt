/*
 * Coroutine block that emits one interaction and then releases an optional handle.
 */
package app.worker

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

/** Emits [interaction] to [interactionSource], then disposes [handleToDispose] if there is one. */
class EmitInteractionJob(
    val interactionSource: MutableInteractionSource,
    val interaction: Interaction,
    val handleToDispose: DisposableHandle?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.emit(interaction)
        // Dispose runs only after the emit returns, so a cancelled or failing emit leaves the
        // handle undisposed.
        handleToDispose?.dispose()
    }
}
