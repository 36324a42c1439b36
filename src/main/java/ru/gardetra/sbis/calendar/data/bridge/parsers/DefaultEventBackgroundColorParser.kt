package ru.gardetra.sbis.calendar.data.bridge.parsers

import android.content.Context
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge.getCalendarColorParams
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.ui.getEventColor

/**
 * Парсер цвета фона по умолчанию: цвет календаря мероприятия, а без него - цвет типа мероприятия.
 */
object DefaultEventBackgroundColorParser : EventBackgroundColorParser {

    override fun parse(event: EventDto, context: Context): Int =
        event.getCalendarColorParams()?.getBackgroundColor(context)
            ?: event.type.getEventColor(false).getBackgroundColor(context)
}
