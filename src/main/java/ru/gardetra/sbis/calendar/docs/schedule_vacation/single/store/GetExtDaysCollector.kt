/*
 * Collector for extended-days results. Each emission always stores the tree, and also stores the
 * extended-days selection when asked to or when none exists yet.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

internal class GetExtDaysCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val applyAsSelection: Boolean,
    private val state: () -> ScheduleVacationSingleStore.State
) : FlowCollector<List<ExtDaysNodeDto>> {
    override suspend fun emit(value: List<ExtDaysNodeDto>) {
        executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ExtDaysTree(value))
        // State is read after the tree message. With applyAsSelection false, an existing selection
        // survives a reload, and only an empty one gets filled.
        if (applyAsSelection || state().extDays == null) {
            executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ExtDays(value))
        }
    }
}
