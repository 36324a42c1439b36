package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.ScheduleVacationActionHandler
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode

/**
 * FlowCollector, который пропускает результаты действий над документами графика отпусков
 * (кроме требующих согласования или прерывания документооборота) только для действий из списка.
 */
class VacActionFilterCollector(
    private val collector: FlowCollector<VacActionResult>
) : FlowCollector<VacActionResult> {
    override suspend fun emit(value: VacActionResult) {
        // Results that need schedule agreement or an interrupted docflow are always dropped.
        // Others pass only while isVacationActionOnList() is true, and that is checked again for
        // every value.
        if (value.syncCode != VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE &&
            value.syncCode != VacationSyncCode.NEED_TO_INTERRUPT_DOCFLOW &&
            ScheduleVacationActionHandler.isVacationActionOnList
        ) {
            collector.emit(value)
        }
    }
}
