/*
 * Publishes a ShowAdvanceInfo label through the executor for each vacation preview result whose
 * year-end balance is present, passing that balance's tree.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Коллектор для обработки данных о предпросмотре результата отпуска.
 *
 * @param executor Исполнитель.
 */
internal class VacationPreviewCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : FlowCollector<VacationPreviewResult> {

    override suspend fun emit(returnParam: VacationPreviewResult) {
        // With a null year-end balance nothing is published.
        returnParam.vacationBalanceOnYearEnd?.let {
            executor.publishLabel(
                ScheduleVacationListStore.Label.ShowAdvanceInfo(it.balanceTree)
            )
        }
    }
}
