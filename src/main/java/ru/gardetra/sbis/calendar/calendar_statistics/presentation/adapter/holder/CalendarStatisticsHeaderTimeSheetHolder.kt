/*
 * Time sheet header holder: bind casts the entry to a header and passes its title and postfix to
 * the setResizableText extension on the header text view.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsHeaderTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.data.setResizableText
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemHeaderTimeSheetBinding

/** Холдер для заголовка табеля.*/
internal class CalendarStatisticsHeaderTimeSheetHolder(
    val view: CalendarStatisticsItemHeaderTimeSheetBinding
) : CalendarStatisticsBaseHolder(view.root) {

    override fun bind(statistics: CalendarStatistics, position: Int) {
        with(view) {
            statistics as CalendarStatisticsHeaderTimeSheet
            // The same third argument, 3, is passed on every bind. The cast above throws for any
            // other entry type.
            calendarStatisticsItemHeaderTimeSheetText.setResizableText(statistics.title, statistics.postfix, 3)
        }
    }
}
