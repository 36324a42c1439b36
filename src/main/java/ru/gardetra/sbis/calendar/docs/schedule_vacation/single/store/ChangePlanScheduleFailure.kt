/*
 * Builds the error handler for the plan-change flow. The returned suspend lambda has the receiver
 * and parameter shape of a Flow.catch action and runs on the main dispatcher. Known warning
 * exceptions become dialog or request labels, each paired with a message that updates state. Any
 * other error is published as Label.Error, and the form is put back into an editable state that
 * still needs saving.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CheckRulesWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ChoosePlanVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.OverFixedWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.RestartDocFlowWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.ShowDialogCheckRules
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.ShowDialogRestartDocflow
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.ShowRequestChoosePlan
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.Editable
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.IgnoreRules
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.NeedSave
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.PlanToChoose
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.ProgressVisible
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.UseCase
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * state is passed as a lambda and read only in the ChoosePlanVacation branch, so the year comes
 * from the state at the moment of failure.
 */
internal fun ScheduleVacationSingleStoreFactory.ExecutorImpl.changePlanScheduleFailure(
    state: () -> ScheduleVacationSingleStore.State
): suspend FlowCollector<VacActionResult>.(Throwable) -> Unit = { e ->
    withContext(Dispatchers.Main) {
        when (e) {
            is ChoosePlanVacation -> {
                // The label gets the year part of a Joda LocalDate built from state().year. The
                // plans carried by the exception are then stored through PlanToChoose.
                publishLabel(ShowRequestChoosePlan(LocalDate(state().year).year))
                dispatchMessage(PlanToChoose(e.plans))
            }

            is CheckRulesWarning -> withContext(Dispatchers.Main) {
                // The same RuleCase value goes into the dialog label and into the UseCase message,
                // so the label and the stored state agree.
                val rc = RuleCase.CREATE_PLAN
                publishLabel(ShowDialogCheckRules(e.code.checkRulesResult, rc))
                dispatchMessage(UseCase(rc))
            }

            is OverFixedWarning -> withContext(Dispatchers.Main) {
                // The cast to OverFixedWarning inside showOverFixedWarning holds here because of
                // this branch's type check.
                showOverFixedWarning(e)
            }

            is RestartDocFlowWarning -> {
                // This dialog takes no check result, unlike the rule dialogs; only the CREATE_PLAN
                // use case is recorded.
                publishLabel(ShowDialogRestartDocflow)
                dispatchMessage(UseCase(RuleCase.CREATE_PLAN))
            }

            else -> {
                // Fallback for any other Throwable. Besides reporting the error, the messages
                // below mark the changes as still needing a save, hide progress, reopen editing
                // and stop ignoring rules.
                publishLabel(Label.Error(e))
                dispatchMessage(NeedSave(true))
                dispatchMessage(ProgressVisible(false))
                dispatchMessage(Editable(true))
                dispatchMessage(IgnoreRules(false))
            }
        }
    }
}
