/*
 * Saves the draft vacation and leaves the screen. If the draft has a start date, it shows progress
 * and adds the vacation through the repository. For each result the flow emits, it may open the
 * document, runs an IO step, clears the draft and then either asks about plan changes or closes
 * the screen. Without a start date it saves nothing and closes at once. Errors in the flow go to
 * saveAndExitError.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message
import ru.gardetra.sbis.calendar.generated.SyncErrorCode

/**
 * Действие сохранить и выйти
 */
internal class SaveAndExitAction(
    private val state: () -> State,
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl
) {
    suspend fun run() {

        // The state function is called again at every access, so docUuid and personUUID are read
        // as they are when addVacation is called.
        val draftVacation = state().draftVacation

        if (draftVacation?.startDate != null) {

            executor.dispatchMessage(Message.ProgressVisible(true))

            // A missing end date falls back to the start date, so a draft from the 10th with no
            // end is saved as the 10th to the 10th.
            executor.repository.addVacation(
                parentUUID = state().docUuid,
                personUUID = state().personUUID,
                startDate = draftVacation.startDate,
                endDate = draftVacation.endDate ?: draftVacation.startDate
            )
                .catch { saveAndExitError(executor, state, it) }
                .collect {

                    val processErrorsCode = arrayListOf(
                        SyncErrorCode.NEED_SIGN,
                        SyncErrorCode.NEED_TO_CHOOSE_EXECUTOR,
                        SyncErrorCode.NEED_TO_CONTINUE_DOCFLOW,
                    )
                    //Если возникла ошибка NEED_SIGN/NEED_TO_CHOOSE_EXECUTOR/NEED_TO_CONTINUE_DOCFLOW
                    //открываем документ и переходим к пользователю в режим просмотра документа
                    if (processErrorsCode.contains(it.syncErrorCode)) {
                        // If documentId is null, no card is opened, but the steps below still run.
                        it.documentId?.let{ id ->
                            executor.openVacationCard(id.toLong())
                        }
                    }
                    // saveAndExitIo runs on the IO dispatcher, and the messages after it are
                    // dispatched only once it returns.
                    withContext(Dispatchers.IO) {
                        saveAndExitIo(executor, state)
                    }

                    executor.dispatchMessage(Message.NeedSave(false))
                    executor.dispatchMessage(Message.ClearDraft)

                    executor.dispatchMessage(Message.Editable(true))
                    executor.dispatchMessage(Message.ProgressVisible(false))

                    // Exactly one of these labels is published for each result: the plan-changes
                    // dialog or the screen close.
                    if (executor.isNeedDialogPlansChange(it.syncErrorCode)) {
                        executor.publishLabel(Label.DialogPlansChanges)
                    } else {
                        executor.dispatchMessage(Message.HandleBackClick(false))
                        executor.publishLabel(Label.CloseScreen)
                    }
                }

        } else {
            // On this path the draft is not cleared and nothing is saved, but the screen still
            // closes.
            executor.dispatchMessage(Message.Editable(true))
            executor.dispatchMessage(Message.ProgressVisible(false))
            executor.dispatchMessage(Message.HandleBackClick(false))
            executor.publishLabel(Label.CloseScreen)
        }
    }
}
