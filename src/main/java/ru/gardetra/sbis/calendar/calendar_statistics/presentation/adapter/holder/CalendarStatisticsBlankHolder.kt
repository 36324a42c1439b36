/*
 * Placeholder row holder whose bind does nothing, so any statistics entry can be bound to it
 * without changing its view.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder

import android.view.View

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics

/** Пустышка.*/
internal class CalendarStatisticsBlankHolder(view: View) : CalendarStatisticsBaseHolder(view) {

    override fun bind(statistics: CalendarStatistics, position: Int) {
        //nothing
    }

}
