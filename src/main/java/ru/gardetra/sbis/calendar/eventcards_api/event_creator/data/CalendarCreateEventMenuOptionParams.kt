package ru.gardetra.sbis.calendar.eventcards_api.event_creator.data

import java.util.Date

import kotlin.Pair

import ru.gardetra.sbis.calendar.generated.EventType

/**
 * Модель элемента меню создания события.
 *
 * @property eventType Тип события.
 * @property eventTypeName Название элемента меню.
 * @property workTime Рабочее время в виде интервала [Date].
 */
internal data class CalendarCreateEventMenuOptionParams(
    val eventType: EventType,
    val eventTypeName: String,
    val workTime: Pair<Date, Date>?
)
