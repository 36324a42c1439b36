/*
 * Publishes a ShowCardVacation label through the executor for each vacation UUID a flow emits.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор открытия карточки отпуска
 *
 * @property executor [ScheduleVacationSingleStoreFactory.ExecutorImpl]
 */
internal class VacationCardCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl
) : FlowCollector<UUID> {

    override suspend fun emit(value: UUID) {
        // Every emission gets its own label; repeated UUIDs are not filtered.
        executor.publishLabel(ScheduleVacationSingleStore.Label.ShowCardVacation(value))
    }
}
