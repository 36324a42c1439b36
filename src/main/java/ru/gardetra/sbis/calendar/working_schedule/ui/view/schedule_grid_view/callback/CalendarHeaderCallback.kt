package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.callback

import org.joda.time.LocalDate

/**
 * Callback for calendar header interactions and visible date range updates.
 */
internal interface CalendarHeaderCallback {

    /**
     * Called when the header date is clicked.
     *
     * @param date Clicked date.
     */
    fun onClickHeaderDate(date: LocalDate)

    /**
     * Called when the back mode control is clicked.
     */
    fun onClickBackMode()

    /**
     * Called when the visible date range changes.
     *
     * @param firstVisibleDate The first date currently visible.
     * @param lastVisibleDate The last date currently visible.
     */
    fun onVisibleDateChanged(firstVisibleDate: LocalDate, lastVisibleDate: LocalDate)
}
