/*
 * Folds each legend collection event into the executor's grid legend data, which is kept on the
 * executor between events.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.VSLegendCollectionEvent
import timber.log.Timber

/** Коллектор легенды табличного графика отпусков. */
internal class GridLegendCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : FlowCollector<VSLegendCollectionEvent> {

    override suspend fun emit(value: VSLegendCollectionEvent) {
        try {
            // The current gridLegendData is passed in and replaced by the result, so each event
            // builds on the state left by the previous one.
            executor.gridLegendData = executor.processLegendCollectionEvent(
                legendData = executor.gridLegendData,
                event = value
            )
        } catch (e: Exception) {
            // If an event fails, the error is only logged as a warning, gridLegendData keeps its
            // last value, and collection continues.
            Timber.w(e)
        }
    }
}
