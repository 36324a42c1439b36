/*
 * Routes a rules-check result. Success moves straight on to the passage step, while a warning or
 * any other state shows a rules dialog and records which case comes next.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState
import timber.log.Timber

internal class CheckRulesCollector(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationSingleStore.State
) : FlowCollector<CheckRulesResult> {

    override suspend fun emit(value: CheckRulesResult) {
        Timber.d("checkRules finish $value")
        when (value.checkRulesState) {
            // passageGo receives the state supplier rather than a snapshot, so it reads whatever
            // state is current when it runs.
            CheckRulesState.SUCCESS -> impl.passageGo(state)
            CheckRulesState.WARNING -> {
                // The dialog label and the UseCase message carry the same case: PASSAGE_GO for a
                // warning.
                val rc = RuleCase.PASSAGE_GO
                impl.publishLabel(ScheduleVacationSingleStore.Label.ShowDialogCheckRules(value, rc))
                impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.UseCase(rc))
            }
            else -> {
                // NONE covers every state other than SUCCESS and WARNING.
                val rc = RuleCase.NONE
                impl.publishLabel(ScheduleVacationSingleStore.Label.ShowDialogCheckRules(value, rc))
                impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.UseCase(rc))
            }
        }
    }

}
