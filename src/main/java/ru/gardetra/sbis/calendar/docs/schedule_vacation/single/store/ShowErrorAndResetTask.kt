package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

private class ShowErrorAndResetTask(private val impl: ExecutorImpl, private val error: Throwable) {
    suspend fun run() {
        // Publishes the error first, then restores a savable state: save needed, progress hidden,
        // no plan chosen.
        impl.publish(ScheduleVacationSingleStore.Label.Error(error))
        impl.dispatch(ScheduleVacationSingleStoreFactory.Message.NeedSave(true))
        impl.dispatch(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(false))
        impl.dispatch(ScheduleVacationSingleStoreFactory.Message.PlanToChoose(null))
    }
}
