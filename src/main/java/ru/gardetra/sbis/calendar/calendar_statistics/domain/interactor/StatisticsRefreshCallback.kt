/*
 * Relays the statistics controller's "data refreshed" event to a listener. It fires only when the
 * event's dateStart and dateEnd equal those of the stored filter, and it then passes that stored
 * filter on.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.domain.interactor

import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingTimeStatisticsControllerCallback
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsCallbackParameter
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsFilterDto

import timber.log.Timber

internal open class StatisticsRefreshCallback(
    private val executeListener: (WorkingTimeStatisticsFilterDto) -> Unit
) : DataRefreshedWorkingTimeStatisticsControllerCallback() {

    /**
     * Until the owner assigns it, the value is null, and every refresh event is ignored.
     */
    var filter: WorkingTimeStatisticsFilterDto? = null

    override fun onEvent(parameter: WorkingTimeStatisticsCallbackParameter) {
        filter?.let { nonNullFilter ->
            try {
                val start = parameter.workingTimeStatisticsFilterDto.dateStart
                val end = parameter.workingTimeStatisticsFilterDto.dateEnd

                if (nonNullFilter.dateStart == start && nonNullFilter.dateEnd == end) {
                    // A match on the date range alone is enough; the listener gets the stored
                    // filter, not the event's DTO.
                    executeListener.invoke(nonNullFilter)
                }
            } catch (e: Exception) {
                // Failures in the listener or in reading the parameter are logged and not
                // rethrown.
                Timber.e(e)
            }
        }
    }
}
