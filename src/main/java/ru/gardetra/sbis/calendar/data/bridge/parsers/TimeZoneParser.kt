package ru.gardetra.sbis.calendar.data.bridge.parsers

import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Парсер часового пояса мероприятия.
 */
fun interface TimeZoneParser {

    /**
     * Возвращает текст часового пояса мероприятия [event] либо null, если его не нужно показывать.
     */
    fun parse(event: EventDto): String?
}
