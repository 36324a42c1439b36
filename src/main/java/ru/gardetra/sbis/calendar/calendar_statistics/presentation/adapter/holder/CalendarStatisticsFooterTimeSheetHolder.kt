/*
 * Footer row holder for the time sheet. Its layout is static, so bind ignores the entry and the
 * position and changes nothing.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemFooterTimeSheetBinding

/** Холдер для подвала табеля.*/
internal class CalendarStatisticsFooterTimeSheetHolder(itemViewBinding: CalendarStatisticsItemFooterTimeSheetBinding) : CalendarStatisticsBaseHolder(itemViewBinding.root) {
    override fun bind(statistics: CalendarStatistics, position: Int) = Unit
}
