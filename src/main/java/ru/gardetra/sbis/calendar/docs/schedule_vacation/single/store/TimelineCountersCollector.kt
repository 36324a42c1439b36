/*
 * Forwards document timeline message counters into store state. Each value emitted by the flow is
 * wrapped in a TimeLine message and dispatched through the executor given at construction.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters

/**
 * Обработчик счетчиков сообщений ленты документа
 * [executor] - исполнитель стора
 */
internal class TimelineCountersCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl
) : FlowCollector<DocTimelineMessagesCounters> {

    /**
     * There is no filtering here, so every emission, including a repeated value, becomes its own
     * message.
     */
    override suspend fun emit(value: DocTimelineMessagesCounters) {
        executor.dispatchMessage(Message.TimeLine(value))
    }
}
