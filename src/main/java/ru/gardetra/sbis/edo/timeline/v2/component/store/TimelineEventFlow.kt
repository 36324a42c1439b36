/*
 * Shows a timeline event flow as a flow of only CloseAfterSuccessRollback events. Each collection
 * subscribes to the source again through a new EventFilterCollector.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.timeline.eventbus.TimelineEvent

internal class TimelineEventFlow(private val source: Flow<TimelineEvent>) : Flow<TimelineEvent.CloseAfterSuccessRollback> {

    override suspend fun collect(collector: FlowCollector<TimelineEvent.CloseAfterSuccessRollback>) {
        source.collect(EventFilterCollector(collector))
    }
}
