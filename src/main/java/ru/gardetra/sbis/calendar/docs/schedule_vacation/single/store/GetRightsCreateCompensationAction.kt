/*
 * Requests whether the person may create a compensation as of the document's end date, and
 * dispatches each answer as a CanCreateCompensation message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.catch

import org.joda.time.LocalDate

import timber.log.Timber

internal class GetRightsCreateCompensationAction(
    private val state: () -> ScheduleVacationSingleStore.State,
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl
) {
    suspend fun run() {
        Timber.d("GetRightsCreateCompensation launch ${state().personUUID} ${state().doc?.dateEnd}")
        executor.repository.getRightsCreateCompensation(state().personUUID, LocalDate(state().doc?.dateEnd))
            .catch {
                Timber.d("GetRightsCreateCompensation $it")
                Timber.e(it)
            }
            .collect {
                Timber.d("GetRightsCreateCompensation collect $it")
                executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.CanCreateCompensation(it))
            }
    }
}
