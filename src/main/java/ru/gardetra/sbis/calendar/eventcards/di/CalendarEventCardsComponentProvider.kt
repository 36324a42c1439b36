/*
 * Hands out the event cards component held by CalendarEventCardsPlugin, reading it anew on each
 * call instead of caching it here.
 */
package ru.gardetra.sbis.calendar.eventcards.di

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin

/**
 * Провайдер для доступа к Dagger-компоненту.
 *
 * @SelfDocumented
 */
internal object CalendarEventCardsComponentProvider {
    /** @SelfDocumented */
    fun get(): CalendarEventCardsComponent {
        return CalendarEventCardsPlugin.calendarEventCardsComponent
    }
}
