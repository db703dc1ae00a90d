/*
 * Tracks one outstanding hover Enter for a pointer input node. Enter and Exit events seen in the
 * Main pass launch jobs in the node's coroutine scope, and the suspending emitters pair each Exit
 * with the stored Enter. Cancellation or detach sends the Exit without suspending.
 * interactionSource is lateinit and must be set before any emit.
 */
package app.worker

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class HoverNode : Modifier.Node(), PointerInputModifierNode {
    lateinit var interactionSource: MutableInteractionSource

    var hoverEnter: HoverInteraction.Enter? = null

    suspend fun emitEnter() {
        // A second enter while one is stored emits nothing.
        if (hoverEnter == null) {
            val enter = HoverInteraction.Enter()
            interactionSource.emit(enter)
            // The enter is stored only after the emit returns; a cancelled emit leaves it null.
            hoverEnter = enter
        }
    }

    suspend fun emitExit() {
        val current = hoverEnter
        if (current != null) {
            interactionSource.emit(HoverInteraction.Exit(current))
            // Cleared only after the emit returns; a cancelled emit keeps the enter, so a later
            // exit sends it again.
            hoverEnter = null
        }
    }

    /** Emits the exit without suspending. */
    fun tryEmitExit() {
        val current = hoverEnter
        if (current != null) {
            // tryEmit may drop the exit if it cannot emit without suspending; the enter is
            // cleared either way.
            interactionSource.tryEmit(HoverInteraction.Exit(current))
            hoverEnter = null
        }
    }

    override fun onCancelPointerInput() {
        tryEmitExit()
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Filtering to the Main pass handles each event once rather than once per pass.
        if (pass == PointerEventPass.Main) {
            val type = pointerEvent.type
            if (type == PointerEventType.Enter) {
                coroutineScope.launch(block = HoverEnterJob(this))
            } else if (type == PointerEventType.Exit) {
                coroutineScope.launch(block = HoverExitJob(this))
            }
        }
    }

    override fun onDetach() {
        tryEmitExit()
    }

}
