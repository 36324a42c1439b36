/*
 * Accumulates legend collection events into the executor's list legend data, keeping the running
 * result on the executor.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.VSLegendCollectionEvent
import timber.log.Timber

/** Коллектор легенды списочного графика отпусков. */
internal class ListLegendCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : FlowCollector<VSLegendCollectionEvent> {

    override suspend fun emit(value: VSLegendCollectionEvent) {
        try {
            // Each call starts from the stored listLegendData and writes the result back, so the
            // order of events matters.
            executor.listLegendData = executor.processLegendCollectionEvent(
                legendData = executor.listLegendData,
                event = value
            )
        } catch (e: Exception) {
            // A failing event is logged and skipped, listLegendData stays as it was, and later
            // events still apply.
            Timber.w(e)
        }
    }
}
