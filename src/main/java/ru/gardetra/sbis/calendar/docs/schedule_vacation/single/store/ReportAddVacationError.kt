/*
 * Reports an error label, marks the document as needing a save and hides progress. Unlike
 * handleChangePlanError, it reads no state and has no plan-choice branch.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message

/**
 * Не удалось добавить период отпуска, проинформировать об этом пользователя
 */
@Suppress("FunctionName")
internal suspend fun ExecutorImpl.reportAddVacationError(error: Throwable) {
    publishLabel(ScheduleVacationSingleStore.Label.Error(error))
    dispatchMessage(Message.NeedSave(true))
    dispatchMessage(Message.ProgressVisible(false))
}
