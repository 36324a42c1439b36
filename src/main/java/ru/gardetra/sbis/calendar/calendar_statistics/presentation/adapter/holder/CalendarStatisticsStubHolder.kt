/*
 * Binds nothing: the stub row shows only what its inflated view already contains, whatever
 * statistics or width it receives.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder

import android.view.View

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics

/**
 * ViewHolder элемента-заглушки для списков.
 */
internal class CalendarStatisticsStubHolder(view: View) : CalendarStatisticsBaseHolder(view) {

    override fun bind(statistics: CalendarStatistics, width: Int) {

    }
}
