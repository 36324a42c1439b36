/*
 * Turns action results that carry an error message into Error labels on the store.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/** Публикует ошибку из результата действия над документом. */
internal class VacActionErrorCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : FlowCollector<VacActionResult> {
    override suspend fun emit(value: VacActionResult) {
        // A null errorMessage publishes nothing; any non-null message, even a blank one, is
        // published as it is.
        value.errorMessage?.let { error ->
            executor.publishLabel(ScheduleVacationListStore.Label.Error(error))
        }
    }
}
