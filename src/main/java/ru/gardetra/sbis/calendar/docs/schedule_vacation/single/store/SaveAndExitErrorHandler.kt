/*
 * Handles a failed save-and-exit. It first reopens an edit transaction for the current vacation,
 * or a new transaction when none is selected. It then switches to the main dispatcher and maps the
 * error type to a UI label plus store messages. Rule warnings record a RuleCase through UseCase,
 * and a plan-choice error stores the offered plans. Any other error is shown as-is with the
 * unsaved flag restored. State is read through the supplied function, so each call sees the
 * store's state at that moment.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CheckRulesWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ChoosePlanVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CloseCardException
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.OverFixedWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.RestartDocFlowWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.NeedSave
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.PlanToChoose
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.ProgressVisible
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.UseCase
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Обработка ошибки сохранения: заново открывает транзакцию и реагирует на тип ошибки.
 * Если пришел [CloseCardException], то карточку надо закрыть.
 */
internal class SaveAndExitErrorHandler(
    private val state: () -> State,
    private val impl: ExecutorImpl
) {
    /**
     * The transaction is restarted before the error is inspected. Exceptions thrown by the begin
     * calls are not caught here.
     */
    suspend operator fun invoke(collector: FlowCollector<in VacActionResult>, error: Throwable) {
        state().currentVacation.let { schedule ->
            if (schedule != null) {
                val currentState = state()
                val workId = schedule.workId
                val startDate = schedule.startDate
                // A missing start date falls back to the current moment, so an edit transaction
                // always gets a date.
                val date = startDate?.toDate() ?: Date()
                impl.beginEditTransaction(currentState, workId, date)
            } else {
                impl.beginNewTransaction(state())
            }
        }.let {
            collector.apply {
                withContext(Dispatchers.Main) {
                    when (error) {
                        is CloseCardException -> withContext(Dispatchers.Main) {
                            impl.publishLabel(Label.CloseScreen())
                        }
                        is CheckRulesWarning -> withContext(Dispatchers.Main) {
                            // The same RuleCase is passed to the rules dialog and stored through
                            // UseCase.
                            val rc = RuleCase.SAVE_EXIT
                            impl.publishLabel(
                                Label.ShowDialogCheckRules(
                                    error.code.checkRulesResult,
                                    rc
                                )
                            )
                            impl.dispatchMessage(UseCase(rc))
                        }
                        is OverFixedWarning -> withContext(Dispatchers.Main) {
                            // The dialog receives RuleCase.CREATE_PLAN, while the store records
                            // RuleCase.CREATE as the use case.
                            impl.publishLabel(
                                Label.ShowDialogOverFixed(
                                    error.code.checkRulesResult,
                                    RuleCase.CREATE_PLAN
                                )
                            )
                            impl.dispatchMessage(UseCase(RuleCase.CREATE))
                        }
                        is ChoosePlanVacation -> {
                            // The request carries only the year number, taken from state().year
                            // through a Joda LocalDate.
                            impl.publishLabel(
                                Label.ShowRequestChoosePlan(
                                    LocalDate(state().year).year
                                )
                            )
                            // The plans delivered with the error are kept in the store through
                            // PlanToChoose.
                            impl.dispatchMessage(PlanToChoose(error.plans))
                        }
                        is RestartDocFlowWarning -> {
                            impl.publishLabel(Label.ShowDialogRestartDocflow)
                            impl.dispatchMessage(UseCase(RuleCase.SAVE_EXIT))
                        }
                        else -> {
                            // Any other error is shown as-is. NeedSave(true) marks the changes as
                            // still unsaved, and the progress indicator is hidden.
                            impl.publishLabel(Label.Error(error))
                            impl.dispatchMessage(NeedSave(true))
                            impl.dispatchMessage(ProgressVisible(false))
                        }
                    }
                }
            }
        }
    }
}
