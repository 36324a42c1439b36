/*
 * Turns a failure from deleting a vacation into a UI label plus a store message. Rule-check and
 * docflow-restart warnings show their dialog and record DELETE as the use case. Any other error
 * shows an Error label and clears the pending delete.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CheckRulesWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.RestartDocFlowWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.RuleCase.DELETE
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.Error
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.ShowDialogCheckRules
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.ShowDialogRestartDocflow
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.UseCase

internal fun handleDeleteVacationError(e: Throwable, executor: ExecutorImpl) {
    when (e) {
        is CheckRulesWarning -> {
            val rc = DELETE
            // The dialog gets the rule-check result carried in the warning's code, together with
            // the same DELETE case that is stored as the use case.
            executor.publishLabel(ShowDialogCheckRules(e.code.checkRulesResult, rc))
            executor.dispatchMessage(UseCase(rc))
        }
        is RestartDocFlowWarning -> {
            executor.publishLabel(ShowDialogRestartDocflow)
            executor.dispatchMessage(UseCase(DELETE))
        }
        else -> {
            executor.publishLabel(Error(e))
            // All three DeleteVacation arguments are null, which is the same message
            // deleteVacationFlow dispatches before reloading.
            executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.DeleteVacation(null, null, null))
        }
    }
}
