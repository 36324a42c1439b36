package ru.gardetra.sbis.calendar.data.bridge.parsers

import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Парсер подзаголовка по умолчанию: подзаголовком служит описание мероприятия.
 */
object DefaultEventSubtitleParser : EventSubtitleParser {

    override fun parse(event: EventDto): String? = event.eventDescription
}
