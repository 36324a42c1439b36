package ru.gardetra.sbis.calendar.providers.events_card_provider

import ru.gardetra.sbis.calendar_decl.calendar.CalendarCustomEventProvider

/**
 * Интерфейс, предоставляющий контейнер для карточек событий.
 */
interface CalendarEventCardFragmentProvider : CalendarCustomEventProvider {
    /**
     * Возвращает контейнер для карточек событий.
     */
    val eventCardContainer: List<CalendarCustomEventProvider>
}
