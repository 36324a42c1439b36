/*
 * Declares navigation for the month map screen as a kind of general month router, so the provider
 * can return it wherever one is expected.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_map

import java.util.UUID

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsMonthRouter

/**
 * Интерфейс роутера, управляющего навигацией в месячном экране картографии активности.
 *
 */
interface CalendarMonthMapRouter : CalendarEventsMonthRouter {
    /**
     * Left abstract: each implementation decides how to open the week view for the chosen day, and
     * the profile id may be null.
     */
    override fun monthEventsFragmentToWeekEventsFragment(
        selectedYear: Int, selectedMonth: Int,
        selectedDay: Int, calendarProfileUuid: UUID?
    )

    /**
     * The default body does nothing, so moving to the year view is ignored unless an
     * implementation overrides it.
     */
    override fun monthEventsFragmentToYearEventsFragment(selectedYear: Int, calendarProfileUuid: UUID?) {}
}
