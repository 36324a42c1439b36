package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Поток результатов действий над документами графика отпусков [VacActionResult], который
 * пропускает их только для действий из списка.
 */
public class VacActionFilterFlow(
    private val source: Flow<VacActionResult>
) : Flow<VacActionResult> {
    /**
     * Each collect subscribes to source anew and wraps the given collector in a filter, so every
     * collector gets its own filtering.
     */
    override suspend fun collect(collector: FlowCollector<VacActionResult>) {
        source.collect(VacActionFilterCollector(collector))
    }
}
