/*
 * Starts a new transaction on the caller's dispatcher. It then switches to Dispatchers.Main, so
 * handleChangePlanError publishes its labels and messages on the main thread.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

/**
 * Обработать ошибку создания графика с изменённым планом
 */
@Suppress("FunctionName")
internal suspend fun ExecutorImpl.onChangePlanScheduleError(error: Throwable, state: () -> ScheduleVacationSingleStore.State) {
    beginNewTransaction(state())
    withContext(Dispatchers.Main) {
        handleChangePlanError(error, state)
    }
}
