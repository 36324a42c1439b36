package ru.gardetra.sbis.calendar.eventcards.ui

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import java.util.UUID

/**
 * Открывает окно для просмотра или создания события календаря
 */
internal interface ShowCalendarEvent {

    /**
     * Создает новое событие
     *
     * @param eventDate параметры создаваемого события
     */
    fun createEvent(eventDate: CalendarDayEventCardArg.CreateEvent)

    /**
     * Открывает окно просмотра существующего события
     *
     * @param eventType тип события
     * @param eventUUID uuid события
     */
    fun showEvent(eventType: String, eventUUID: UUID)
}
