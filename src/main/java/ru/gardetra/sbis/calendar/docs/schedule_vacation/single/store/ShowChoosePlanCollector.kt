/*
 * A flow collector that ignores the value of each preview result. On every emission it publishes a
 * dialog label carrying the vacation list fixed at construction, so the same list is shown each
 * time.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.calendar.generated.VacationPreviewResult

/**
 * Отображение планов отпусков
 */
internal class ShowChoosePlanCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val vacations: List<VacationInfoDto>
) : FlowCollector<VacationPreviewResult> {
    override suspend fun emit(value: VacationPreviewResult) {
        executor.publishLabel(Label.DialogChoosePlans(vacations))
    }
}
