/*
 * Requests compensation categories for the person in state up to a cutoff derived from the
 * document end date, and dispatches each result.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.catch
import org.joda.time.LocalDate
import timber.log.Timber

internal class RequestCompensationScope(
    private val getState: () -> ScheduleVacationSingleStore.State,
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl
) {

    suspend operator fun invoke() {
        // запросим категории компенсаций
        val dateEnd = getState().doc?.dateEnd?.let { LocalDate(it) } ?: LocalDate()
        // Adding a year, moving to day one, then subtracting a day gives the last day of dateEnd's
        // own year, for example 31 December of year Y.
        val startOfNextYearOfDateEnd = dateEnd.plusYears(1).withDayOfYear(1).minusDays(1)

        // Errors are only logged, so a failed request dispatches nothing.
        impl.repository.requestListCompensations(getState().personUUID, null, startOfNextYearOfDateEnd)
            .catch { Timber.d(it) }
            .collect {
                Timber.d("requestCompensation $it")
                impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.CompensationCategoriesAvailable(it))
            }
    }

}
