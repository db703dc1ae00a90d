/*
 * Coroutine block that collects the model source's state with a collector built over three fresh
 * references; it suspends for as long as the collection runs.
 */
package app.worker

import app.collect.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** Collects the model's state; the collection does not return. */
class StateCollectJob(val model: StateModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val first = Ref.ObjectRef<Any?>()
        val second = Ref.ObjectRef<Any?>()
        val third = Ref.ObjectRef<Any?>()
        val collector = StateCollector(first, second, third, model, 2)
        model.source.state.collect(collector)
    }
}
