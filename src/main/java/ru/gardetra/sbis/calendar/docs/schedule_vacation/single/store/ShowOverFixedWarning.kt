/*
 * Shows the over-fixed warning dialog with the warning's check result and records CREATE_PLAN as
 * the current use case.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.OverFixedWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.ShowDialogOverFixed
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.UseCase

internal suspend fun ScheduleVacationSingleStoreFactory.ExecutorImpl.showOverFixedWarning(e: Throwable) {
    val rc = RuleCase.CREATE_PLAN
    // The unchecked cast throws ClassCastException for any other Throwable.
    // changePlanScheduleFailure calls this function only from its OverFixedWarning branch.
    publishLabel(ShowDialogOverFixed((e as OverFixedWarning).code.checkRulesResult, rc))
    dispatchMessage(UseCase(rc))
}
