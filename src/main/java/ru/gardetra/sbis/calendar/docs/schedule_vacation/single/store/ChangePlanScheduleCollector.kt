/*
 * Handles a successful plan change. It first resets the store's rule, draft, save and progress
 * flags through executor messages. It then publishes an OpenDoc label for each document in the
 * result, and a CloseDoc label last.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.CloseDoc
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.OpenDoc
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.ClearDraft
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.IgnoreRules
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.NeedSave
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.ProgressVisible
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import timber.log.Timber

/**
 * Serves as the collector for a VacActionResult flow. The state is a lambda, so each call reads
 * the store's current state rather than a value fixed at construction.
 */
internal class ChangePlanScheduleCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationSingleStore.State
) : FlowCollector<VacActionResult> {

    override suspend fun emit(result: VacActionResult) {
        Timber.d("создан отпуск на согласованном ГО $result")
        executor.dispatchMessage(IgnoreRules(false))
        executor.dispatchMessage(ClearDraft)
        executor.dispatchMessage(NeedSave(false))
        executor.dispatchMessage(ProgressVisible(false))

        // personUUID is read again for every document. If vshDocs is empty, no OpenDoc is sent and
        // only CloseDoc follows.
        result.vshDocs.forEach {
            executor.publishLabel(OpenDoc(it.uuid, state().personUUID))
        }
        // Published after the loop, so every OpenDoc label comes before the close.
        executor.publishLabel(CloseDoc)
    }
}
