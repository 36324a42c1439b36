/*
 * Turns each result of the flow that creates a schedule change into store messages and navigation
 * labels. Each emitted result leads to exactly one of three outcomes.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeAction
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

import timber.log.Timber

/**
 * Обработка результатов создания изменения графика отпусков.
 *
 * @param executor   исполнитель.
 * @param state      состояние.
 * @constructor Создает коллектор.
 */
internal class CreateChangeResultCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationSingleStore.State
) : FlowCollector<CreateVSChangeResult> {

    override suspend fun emit(result: CreateVSChangeResult) {
        Timber.d("createChangeSchedule collect $result")
        // Document info is checked first, so a non-STARTED result with both a document and an
        // error opens the document; a STARTED result falls through to the error check or closes
        // the screen.
        if (result.docInfo != null && result.action != CreateVSChangeAction.STARTED) {
            // The draft, save and back-click flags are cleared before the new document opens and
            // this one closes.
            executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ClearDraft)
            executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.NeedSave(false))
            executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.HandleBackClick(false))
            executor.publishLabel(
                ScheduleVacationSingleStore.Label.OpenDoc(result.docInfo!!.uuid, state().personUUID)
            )
            executor.publishLabel(ScheduleVacationSingleStore.Label.CloseDoc)
        } else if (result.errorMessage != null) {
            // The error text is wrapped in an Exception, and the screen stays open.
            executor.publishLabel(ScheduleVacationSingleStore.Label.Error(Exception(result.errorMessage)))
        } else {
            executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.HandleBackClick(false))
            executor.publishLabel(ScheduleVacationSingleStore.Label.CloseScreen())
        }
    }

}
