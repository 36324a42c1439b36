/*
 * Reacts to a failed vacation selection. A ChoosePlanVacation error asks the user to choose a
 * plan: a label carries the year read from the state through a Joda LocalDate, and the error's
 * plans go to the reducer. Any other error is published as an error label.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ChoosePlanVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message

/**
 * Обработка ошибки выбора отпуска: запрос выбора плана либо показ ошибки и возврат к редактированию.
 */
internal fun ScheduleVacationSingleStoreFactory.ExecutorImpl.doSelectVacationError(
    error: Throwable,
    state: () -> ScheduleVacationSingleStore.State
) {
    if (error is ChoosePlanVacation) {
        publishLabel(Label.ShowRequestChoosePlan(LocalDate(state().year).year))
        dispatchMessage(Message.PlanToChoose(error.plans))
    } else {
        publishLabel(Label.Error(error))
        // The document is made editable again, marked unsaved and progress is hidden.
        dispatchMessage(Message.Editable(true))
        dispatchMessage(Message.NeedSave(true))
        dispatchMessage(Message.ProgressVisible(false))
    }
}
