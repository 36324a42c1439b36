/*
 * Collector that forwards each vacation preview result unchanged to the store as a VacationInfo
 * message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

internal class VacInfoCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl
) : FlowCollector<VacationPreviewResult> {

    override suspend fun emit(value: VacationPreviewResult) {
        executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.VacationInfo(value))
    }
}
