/*
 * Applies the pending edit in store state to the vacation plan. A draft with a start date is added
 * as a vacation; otherwise a vacation id marked for deletion is removed; with neither, nothing
 * happens. Both branches hand each result to createChangePlanScheduleAndOpen.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import ru.gardetra.sbis.calendar.generated.SyncErrorCode

private suspend fun ScheduleVacationSingleStoreFactory.ExecutorImpl.runChangePlanSchedule(state: () -> ScheduleVacationSingleStore.State) {
    val draftVacation = state().draftVacation
    when {
        // The draft takes priority over toDelete. A draft without endDate becomes a one-day
        // vacation: start 10 with no end gives from = to = 10.
        draftVacation?.startDate != null -> {
            // Добавить отпуск
            repository.addVacation(
                uuid = state().docUuid,
                executorId = state().personUUID,
                from = draftVacation.startDate,
                to = draftVacation.endDate ?: draftVacation.startDate
            )
                .catch {
                    // On failure, the current state goes to beginNewTransaction, then progress is
                    // hidden and the error label is published. The delete branch repeats this
                    // sequence.
                    beginNewTransaction(state())
                    dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(false))
                    publishLabel(ScheduleVacationSingleStore.Label.Error(it))
                }
                .collect {
                    // Only these three sync codes open the vacation card, and only when documentId
                    // is present. Every result still continues to the steps below.
                    if (it.syncErrorCode in listOf(
                            SyncErrorCode.NEED_SIGN,
                            SyncErrorCode.NEED_TO_CHOOSE_EXECUTOR,
                            SyncErrorCode.NEED_TO_CONTINUE_DOCFLOW
                        )
                    ) {
                        it.documentId?.let { id -> openVacationCard(id) }
                    }
                    // The IO step finishes before NeedSave(false) and ClearDraft are dispatched,
                    // and these run before the result is passed on.
                    withContext(Dispatchers.IO) {
                        openChangePlanScheduleIo(state)
                    }
                    dispatchMessage(ScheduleVacationSingleStoreFactory.Message.NeedSave(false))
                    dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ClearDraft)
                    createChangePlanScheduleAndOpen(state, it)
                }
        }

        state().toDelete != null -> {
            // Удалить отпуск
            repository.deleteVacation(
                uuid = state().docUuid,
                executorId = state().personUUID,
                id = state().toDelete!!
            )
                .catch {
                    beginNewTransaction(state())
                    dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(false))
                    publishLabel(ScheduleVacationSingleStore.Label.Error(it))
                }
                .collect {
                    createChangePlanScheduleAndOpen(state, it)
                }
        }
    }
}
