package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import org.joda.time.LocalDate

/**
 * Listener that is notified when the current month changes.
 */
internal interface MonthChangeListener {
    /**
     * Called whenever the current month changes.
     *
     * @param currentMonth The current month.
     */
    fun onMonthUpdate(currentMonth: LocalDate)
}
