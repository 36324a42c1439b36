/*
 * Defines the messages that change the statistics store's state, each carrying one updated piece
 * of loading, period, category, chart, hire or profile data.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.store

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.usecase.profiles.ProfileDetails

sealed interface Message {

    data class LoadingStateChanged(val isLoading: Boolean) : Message

    /**
     * The period is described by its first and last dates.
     */
    data class PeriodChanged(
        val firstDate: LocalDate,
        val lastDate: LocalDate
    ) : Message

    /**
     * Opened categories are tracked by hash code, and because this is a set, duplicate codes
     * collapse.
     */
    data class OpenedCategoriesChanged(
        val openedCategoryHashCode: Set<Int>
    ) : Message

    data class ListDataChanged(val data: List<CalendarStatistics>) : Message

    data class PieChartDataChanged(val data: List<CalendarStatisticsItem>) : Message

    data class HireInfoChanged(val hireString: String) : Message

    data class ProfileDataUpdated(val profileData: ProfileDetails) : Message
}
