/*
 * Divider row holder: bind casts the entry to a divider and shows or hides the background view
 * according to its drawBackground flag.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder

import android.view.View.GONE
import android.view.View.VISIBLE

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsDivider
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemDividerBinding

/** Холдер разделителя.*/
internal class CalendarStatisticsDividerHolder(
    val view: CalendarStatisticsItemDividerBinding
) : CalendarStatisticsBaseHolder(view.root) {

    override fun bind(statistics: CalendarStatistics, position: Int) {
        with(view) {
            statistics as CalendarStatisticsDivider
            // Visibility is set in both directions on every bind, so a recycled divider never
            // keeps the previous entry's background.
            calendarStatisticsItemTimeSheetBkg.visibility =
                if (statistics.drawBackground) VISIBLE else GONE
        }
    }
}
