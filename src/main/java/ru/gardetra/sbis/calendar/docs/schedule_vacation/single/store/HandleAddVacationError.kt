/*
 * Recovers the store after adding a vacation fails. It first restarts a transaction: an edit
 * transaction for the current vacation if one is set, otherwise a new one, with finish passed
 * through. Then, on the main dispatcher, it maps the error type to a label for the view plus state
 * messages. The known warnings ask the user to confirm rules or overflow, pick a plan, or restart
 * the document flow. Any other error is shown, and the form is reset to editable with progress
 * hidden.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CheckRulesWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ChoosePlanVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.OverFixedWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.RestartDocFlowWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message

import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Обработчик ошибки добавления отпуска: заново начинает транзакцию и сообщает об ошибке
 * [collector] - коллектор результата действия
 * [e] - обрабатываемая ошибка
 * [stateProvider] - получение текущего состояния
 * [executor] - исполнитель стора
 * [finish] - обработчик окончания транзакции
 */
internal suspend fun handleAddVacationError(
    collector: FlowCollector<VacActionResult>,
    e: Throwable,
    stateProvider: () -> ScheduleVacationSingleStore.State,
    executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    finish: () -> Unit
) {
    // State is read through the provider at each use rather than once, so every argument reflects
    // the state at the moment it is read.
    if (stateProvider().currentVacation != null) {
        // If the vacation has no start date, the current moment from Date() is used instead.
        executor.beginEditTransaction(
            stateProvider(),
            stateProvider().currentVacation!!.workId,
            stateProvider().currentVacation!!.startDate?.toDate() ?: Date(),
            finish
        )
    } else {
        executor.beginNewTransaction(stateProvider(), finish)
    }

    // Transaction restart has already been requested at this point, so labels and messages go out
    // only after it.
    withContext(Dispatchers.Main) {
        when (e) {
            is CheckRulesWarning -> {
                // The same RuleCase.CREATE value goes into the dialog label and into the UseCase
                // message.
                val createRuleCase = RuleCase.CREATE
                executor.publishLabel(
                    Label.ShowDialogCheckRules(
                        e.code.checkRulesResult,
                        createRuleCase
                    )
                )
                executor.dispatchMessage(Message.UseCase(createRuleCase))
            }
            is OverFixedWarning -> {
                // This nested switch has no effect, because the surrounding block already runs on
                // Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    val createRuleCase = RuleCase.CREATE
                    executor.publishLabel(
                        Label.ShowDialogOverFixed(
                            e.code.checkRulesResult,
                            createRuleCase
                        )
                    )
                    executor.dispatchMessage(Message.UseCase(createRuleCase))
                }
            }
            is ChoosePlanVacation -> {
                // The year shown comes from a LocalDate built from the state's year value. The
                // plans carried by the error are stored for the choice.
                executor.publishLabel(Label.ShowRequestChoosePlan(LocalDate(stateProvider().year).year))
                executor.dispatchMessage(Message.PlanToChoose(e.plans))
            }
            is RestartDocFlowWarning -> {
                executor.publishLabel(Label.ShowDialogRestartDocflow)
                executor.dispatchMessage(Message.UseCase(RuleCase.CREATE))
            }
            else -> {
                // For an unknown error, the error is shown, the form is made editable and marked
                // as needing save, progress is hidden and the ignore-rules flag is cleared.
                executor.publishLabel(Label.Error(e))
                executor.dispatchMessage(Message.Editable(true))
                executor.dispatchMessage(Message.NeedSave(true))
                executor.dispatchMessage(Message.ProgressVisible(false))
                executor.dispatchMessage(Message.IgnoreRules(false))
            }
        }
    }
}
