/*
 * Submits a change to the vacation schedule from the store state. It either deletes the vacation
 * described by toDelete or adds one from the picked dates, collecting the repository flow in both
 * cases. The state lambda is called afresh at each read rather than captured once. The delete path
 * handles results and warnings inline, while the add path hands them to changePlanScheduleFailure
 * and ChangePlanScheduleCollector.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CheckRulesWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.OverFixedWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.RestartDocFlowWarning
import ru.gardetra.sbis.calendar.events.vacation.view.toExtDaysChosen

import timber.log.Timber

/**
 * Изменить график отпусков
 *
 * @param executor исполнитель для Message и Label
 * @param state текущее состояние для сущности [ScheduleVacationSingleStore]
 */
private suspend fun changePlanSchedule(
    executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    state: () -> ScheduleVacationSingleStore.State
) {
    // && binds tighter than ||, so deletion is chosen when the start date picker is empty, or when
    // there is neither a draft start date nor a current vacation; if toDelete has no first value
    // in that case, nothing is sent.
    if (state().draftVacation?.startDate == null && state().currentVacation == null || state().startDatePicker == null) {
        if (state().toDelete?.first != null) {
            // The document id is asserted non-null, and a missing third element of toDelete falls
            // back to the current time.
            executor.repository.deleteVacation(
                state().doc!!.docId!!,
                state().personUUID,
                state().toDelete?.first!!,
                state().toDelete?.second,
                state().toDelete?.third ?: Date(),
                state().ignoreRules
            ).catch { e ->
                executor.beginNewTransaction(state())
                executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(false))
                withContext(Dispatchers.Main) {
                    when (e) {
                        is CheckRulesWarning -> {
                            executor.publishLabel(
                                ScheduleVacationSingleStore.Label.ShowDialogCheckRules(
                                    e.code.checkRulesResult,
                                    RuleCase.DELETE_PLAN
                                )
                            )
                            // Records DELETE_PLAN as the current use case alongside the rules
                            // dialog; the docflow restart warning does the same.
                            executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.UseCase(RuleCase.DELETE_PLAN))
                        }

                        is OverFixedWarning -> withContext(Dispatchers.Main) {
                            executor.showOverFixedWarning(e)
                        }

                        is RestartDocFlowWarning -> {
                            executor.publishLabel(ScheduleVacationSingleStore.Label.ShowDialogRestartDocflow)
                            executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.UseCase(RuleCase.DELETE_PLAN))
                        }

                        else -> executor.publishLabel(ScheduleVacationSingleStore.Label.Error(e))
                    }
                }
            }.collect { result ->
                Timber.d("удален отпуск на согласованном ГО $result")
                // On success the ignore-rules flag is reset, each returned document is opened in
                // turn, and this document is then closed.
                executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.IgnoreRules(false))
                executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(false))
                result.vshDocs.forEach { doc ->
                    executor.publishLabel(ScheduleVacationSingleStore.Label.OpenDoc(doc.uuid, state().personUUID))
                }
                executor.publishLabel(ScheduleVacationSingleStore.Label.CloseDoc)
            }
        }

    } else {
        executor.repository.addVacation(
            state().personUUID,
            state().startDatePicker!!,
            state().endDatePicker ?: state().startDatePicker!!,
            state().comment,
            state().extDays.toExtDaysChosen(),
            state().ignoreRules,
            state().currentChainId
        ).catch(executor.changePlanScheduleFailure(state))
            .collect(ChangePlanScheduleCollector(executor, state))
    }
}
