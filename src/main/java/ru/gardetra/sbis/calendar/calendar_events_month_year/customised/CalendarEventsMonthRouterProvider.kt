package ru.gardetra.sbis.calendar.calendar_events_month_year.customised

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsMonthRouter

/**
 * Провайдер, предоставлящий роутер, в зависимости от персоны, для которой нужно отрисовать ленту.
 *
 */
interface CalendarEventsMonthRouterProvider {

    /**
     * Предоставляет роутер, в зависимости от персоны, для которой нужно отрисовать ленту.
     * @param personId идентификатор персоны, для которой нужно отрисовать ленту событий.
     * @return интерфейс [CalendarEventsMonthRouter] соответствующего типа.
     */
    fun provide(personId: String): CalendarEventsMonthRouter
}
