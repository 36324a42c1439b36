/*
 * Flow collector that, on each emitted boolean, asks the executor to run checkDraftCreate with a
 * fixed key and the current-state provider.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

internal class LoadContentCanCreateEmitter(
    private val executorImpl: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationSingleStore.State
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        executorImpl.checkDraftCreate("createvac", state)
    }
}
