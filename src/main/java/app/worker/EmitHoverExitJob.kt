/*
 * Coroutine block, usable with launch, that emits a prepared hover Exit into an interaction
 * source; the emit may suspend until the source accepts it.
 */
package app.worker

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

/** Emits the exit [interaction] to [interactionSource]. */
class EmitHoverExitJob(
    val interactionSource: MutableInteractionSource,
    val interaction: HoverInteraction.Exit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.emit(interaction)
    }
}
