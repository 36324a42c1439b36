/*
 * Publishes the error as an Error label first, then dispatches three messages in order:
 * NeedSave(true), ProgressVisible(false) and a null PlanToChoose.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

internal class ShowErrorAndResetTask(private val impl: ExecutorImpl, private val error: Throwable) {
    suspend fun run() {
        impl.publishLabel(ScheduleVacationSingleStore.Label.Error(error))
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.NeedSave(true))
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(false))
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.PlanToChoose(null))
    }
}
