/*
 * Passes on, unchanged, only those vacation preview results from the source whose year-end balance
 * is non-null.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Фильтр данных о предпросмотре результата отпуска.
 *
 * @param source Источник данных.
 */
internal class VacationPreviewFilterFlow(
    private val source: Flow<VacationPreviewResult>
) : Flow<VacationPreviewResult> {

    /**
     * Each call collects the source anew, so results reach every collector separately.
     */
    override suspend fun collect(collector: FlowCollector<VacationPreviewResult>) {
        source.collect { result ->
            result.vacationBalanceOnYearEnd?.let {
                collector.emit(result)
            }
        }
    }
}
