/*
 * Handles a failed add or replace of a vacation by starting a new transaction from the current
 * state and then running ShowErrorAndResetTask.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

internal class AddReplaceVacationErrorHandler(
    private val impl: ExecutorImpl,
    private val state: () -> State
) {

    suspend fun handle(e: Throwable) {
        impl.beginNewTransaction(state())
        // The error task runs on the main dispatcher, whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            ShowErrorAndResetTask(impl, e).run()
        }
    }
}
