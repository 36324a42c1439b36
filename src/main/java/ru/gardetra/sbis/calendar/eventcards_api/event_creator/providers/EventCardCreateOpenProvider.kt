package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg.CreateEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg.OpenEvent

/**
 * Базовый класс провайдер событий для создания и редактирования
 */
internal interface EventCardCreateOpenProvider<in CREATOR : CreateEvent, in OPENER : OpenEvent> {
    /**
     * Типы событий, с которыми может работать провайдер
     */
    val appliedEventTypes: Set<EventType>

    /**
     * Создание нового события на основе [CreateEvent] и [EventType]
     */
    fun createEvent(arg: CREATOR): Fragment?

    /**
     * Просмотр существующего события на основе [OpenEvent] и [EventType]
     */
    fun openEvent(arg: OPENER): Fragment?
}
