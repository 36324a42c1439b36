/*
 * Wraps a downstream collector and passes on only CloseAfterSuccessRollback events. This narrows a
 * general timeline event stream to that one type.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.timeline.eventbus.TimelineEvent

internal class EventFilterCollector(private val collector: FlowCollector<TimelineEvent.CloseAfterSuccessRollback>) : FlowCollector<TimelineEvent> {

    override suspend fun emit(value: TimelineEvent) {
        // Other event types are dropped without error, and the smart cast lets the typed collector
        // accept the value.
        if (value is TimelineEvent.CloseAfterSuccessRollback) {
            collector.emit(value)
        }
    }

}
