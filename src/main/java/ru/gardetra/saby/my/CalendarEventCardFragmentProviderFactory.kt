/*
 * Supplies a calendar event card fragment provider built from the providers registered on
 * AppPlugin.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.calendar.event_card_provider.CalendarEventCardFragmentProviderImpl

/** Фабрика для создания [CalendarEventCardFragmentProviderImpl]. */
internal object CalendarEventCardFragmentProviderFactory: () -> CalendarEventCardFragmentProviderImpl {

    override fun invoke(): CalendarEventCardFragmentProviderImpl {
        // Calls get() on each registered entry and keeps their order, so an empty registry gives
        // an empty list.
        val customEventProviders = AppPlugin.calendarEventProviders.mapTo(mutableListOf()) { it.get() }
        return CalendarEventCardFragmentProviderImpl(customEventProviders)
    }
}
