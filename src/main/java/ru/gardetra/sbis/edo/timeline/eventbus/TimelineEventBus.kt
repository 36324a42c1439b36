/*
 * sendEvent emits on the main dispatcher into one shared flow, and events<E>() gives each
 * subscriber only events of type E.
 */
package ru.gardetra.sbis.edo.timeline.eventbus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.withContext

object TimelineEventBus {

    /**
     * There is no replay and no buffer, so emit suspends until all current subscribers receive the
     * event, and an event sent with no subscribers is lost.
     */
    @JvmField
    val events = MutableSharedFlow<TimelineEvent>()

    inline fun <reified E : TimelineEvent> events(): Flow<E> {
        return events.filterIsInstance<E>()
    }

    suspend fun sendEvent(event: TimelineEvent) {
        withContext(Dispatchers.Main) {
            events.emit(event)
        }
    }
}
