/*
 * Handles a failed plan change in one of two ways. A ChoosePlanVacation error asks the user to
 * choose a plan and stores the offered plans. Any other error is published as an error.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ChoosePlanVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message

/**
 * Обработать ошибку изменения плана графика
 */
@Suppress("FunctionName")
internal suspend fun ExecutorImpl.handleChangePlanError(error: Throwable, state: () -> ScheduleVacationSingleStore.State) {
    if (error is ChoosePlanVacation) {
        publishLabel(ScheduleVacationSingleStore.Label.ShowRequestChoosePlan(LocalDate(state().year).year))
        dispatchMessage(Message.PlanToChoose(error.plans))
    } else {
        publishLabel(ScheduleVacationSingleStore.Label.Error(error))
        // The non-plan path marks the document as needing a save and hides progress, the same
        // steps reportAddVacationError takes.
        dispatchMessage(Message.NeedSave(true))
        dispatchMessage(Message.ProgressVisible(false))
    }
}
