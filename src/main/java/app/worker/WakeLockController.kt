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

/**
 * Holds at most one hover enter and pairs it with an exit on pointer exit, cancel or detach.
 */
class WakeLockController : Modifier.Node(), PointerInputModifierNode {
    /**
     * Must be set before the first pointer event.
     */
    lateinit var handler: MutableInteractionSource

    var handle: HoverInteraction.Enter? = null

    suspend fun acquire() {
        if (handle == null) {
            val enter = HoverInteraction.Enter()
            handler.emit(enter)
            // The handle is stored only after the emit returns; a cancelled emit leaves it null.
            handle = enter
        }
    }

    suspend fun release() {
        val current = handle
        if (current != null) {
            handler.emit(HoverInteraction.Exit(current))
            handle = null
        }
    }

    /** Releases the handle without suspending. */
    fun releaseHandle() {
        val current = handle
        if (current != null) {
            // tryEmit may drop the exit if it cannot emit without suspending; the handle is
            // cleared either way.
            handler.tryEmit(HoverInteraction.Exit(current))
            handle = null
        }
    }

    override fun onCancelPointerInput() {
        releaseHandle()
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the main pass reacts, so each event launches one job.
        if (pass == PointerEventPass.Main) {
            val type = pointerEvent.type
            if (type == PointerEventType.Enter) {
                coroutineScope.launch(block = AcquireJob(this))
            } else if (type == PointerEventType.Exit) {
                coroutineScope.launch(block = ReleaseJob(this))
            }
        }
    }

    /**
     * Released without suspending, since the node's scope is cancelled on detach.
     */
    override fun onDetach() {
        releaseHandle()
    }

}
