/*
 * Handles a failure in a CreateVSChangeResult flow by publishing the throwable's message as an
 * error label and logging the throwable as a warning. A null message skips the label but is still
 * logged.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult
import timber.log.Timber

/**
 * Хендлер ошибки потока [CreateVSChangeResult].
 *
 * @property executor экзекьютор.
 */
internal class ExecuteErrorHandler(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) {

    suspend operator fun invoke(
        collector: FlowCollector<CreateVSChangeResult>,
        e: Throwable
    ) {
        e.message?.let {
            executor.publishLabel(ScheduleVacationListStore.Label.Error(it))
        }
        Timber.w(e)
    }

}
