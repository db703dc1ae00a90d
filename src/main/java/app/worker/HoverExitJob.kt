package app.worker

import kotlinx.coroutines.CoroutineScope

/** Emits the node's exit. */
class HoverExitJob(val node: HoverNode) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when no enter is held.
        node.emitExit()
    }
}
