/*
 * Requests a change schedule for the current person and year, with false as the third argument.
 * Each emitted result becomes store messages and labels: open the created document, report an
 * error, or close the screen.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

private suspend fun ScheduleVacationSingleStoreFactory.ExecutorImpl.loadChangeSchedule(state: () -> ScheduleVacationSingleStore.State) {
    repository.createChangeSchedule(state().personUUID, state().year, false)
        .flowOn(Dispatchers.Main)
        .collect {
            // Checks run in order, so a result with both docInfo and errorMessage opens the
            // document and reports nothing. HandleBackClick(false) is dispatched before either
            // closing label.
            when {
                it.docInfo != null -> {
                    dispatchMessage(ScheduleVacationSingleStoreFactory.Message.HandleBackClick(false))
                    publishLabel(ScheduleVacationSingleStore.Label.OpenAndClose(it.docInfo!!.uuid))
                }

                it.errorMessage != null -> publishLabel(ScheduleVacationSingleStore.Label.Error(Exception(it.errorMessage)))
                else -> {
                    dispatchMessage(ScheduleVacationSingleStoreFactory.Message.HandleBackClick(false))
                    publishLabel(ScheduleVacationSingleStore.Label.CloseScreen)
                }
            }
        }
}
