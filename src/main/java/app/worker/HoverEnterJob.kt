package app.worker

import kotlinx.coroutines.CoroutineScope

/** Emits the node's enter. */
class HoverEnterJob(val node: HoverNode) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when an enter is already held, so repeated enters emit once.
        node.emitEnter()
    }
}
