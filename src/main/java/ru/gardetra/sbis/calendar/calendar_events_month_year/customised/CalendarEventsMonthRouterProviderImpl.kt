/*
 * Chooses which month-screen router serves a person's feed; both routers come in through the
 * constructor and are handed back as the shared month router type.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.customised

import ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_activity.CalendarMonthActivityRouter
import ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_map.CalendarMonthMapRouter
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsMonthRouter

/**
 * Реалиция [CalendarEventsMonthRouterProvider]
 */
class CalendarEventsMonthRouterProviderImpl(
    private val calendarMonthActivityRouter: CalendarMonthActivityRouter,
    private val calendarMonthMapRouter: CalendarMonthMapRouter
) : CalendarEventsMonthRouterProvider {

    /**
     * Returns the map router for any personId, so month navigation always goes through map
     * routing.
     */
    override fun provide(personId: String): CalendarEventsMonthRouter = calendarMonthMapRouter
}
