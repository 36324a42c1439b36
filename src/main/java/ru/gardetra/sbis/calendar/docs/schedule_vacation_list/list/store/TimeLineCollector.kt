/*
 * Relays each timeline message counters value from the flow to the store as a TimeLine message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters

/** Коллектор счетчиков ленты. */
internal class TimeLineCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : FlowCollector<DocTimelineMessagesCounters> {

    override suspend fun emit(value: DocTimelineMessagesCounters) {
        // Values are not filtered or deduplicated here, so every emission is dispatched, even a
        // repeated one.
        executor.dispatchMessage(ScheduleVacationListStoreFactory.Message.TimeLine(value))
    }
}
