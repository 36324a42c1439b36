package ru.gardetra.sbis.calendar.data.bridge.parsers

import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Парсер подзаголовка мероприятия.
 */
fun interface EventSubtitleParser {

    /**
     * Возвращает подзаголовок мероприятия [event] либо null.
     */
    fun parse(event: EventDto): String?
}
