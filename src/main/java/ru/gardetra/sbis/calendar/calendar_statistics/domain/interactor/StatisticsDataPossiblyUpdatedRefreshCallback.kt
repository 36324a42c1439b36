/*
 * Relays the statistics controller's "data possibly updated" event to a listener. It does so only
 * when the event's date range equals the range in the filter held here. Events arriving before a
 * filter is set are dropped.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.domain.interactor

import ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedWorkingTimeStatisticsControllerCallback
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsCallbackParameter
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsFilterDto

import timber.log.Timber

internal open class StatisticsDataPossiblyUpdatedRefreshCallback(
    private val executeListener: (WorkingTimeStatisticsFilterDto) -> Unit
) : DataPossiblyUpdatedWorkingTimeStatisticsControllerCallback() {

    /**
     * Set by the owner after construction; while it is null, onEvent does nothing.
     */
    var filter: WorkingTimeStatisticsFilterDto? = null

    override fun onEvent(parameter: WorkingTimeStatisticsCallbackParameter) {
        filter?.let { nonNullFilter ->
            try {
                val start = parameter.workingTimeStatisticsFilterDto.dateStart
                val end = parameter.workingTimeStatisticsFilterDto.dateEnd

                // Only dateStart and dateEnd are compared, and Kotlin's == calls equals here.
                // Events whose other filter fields differ still pass.
                if (nonNullFilter.dateStart == start && nonNullFilter.dateEnd == end) {
                    // Passes the stored filter DTO rather than the event's own one.
                    executeListener.invoke(nonNullFilter)
                }
            } catch (e: Exception) {
                // An exception from reading the event or from the listener is logged and
                // swallowed, so it never leaves onEvent.
                Timber.e(e)
            }
        }
    }
}
