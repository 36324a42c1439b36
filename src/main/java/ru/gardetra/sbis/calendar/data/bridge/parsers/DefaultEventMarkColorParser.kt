package ru.gardetra.sbis.calendar.data.bridge.parsers

import android.content.Context
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge.getCalendarColorParams
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.ui.getEventColor

/**
 * Парсер цвета полосы по умолчанию: цвет отметки календаря мероприятия, а без него - цвет иконки
 * типа мероприятия.
 */
object DefaultEventMarkColorParser : EventMarkColorParser {

    override fun parse(event: EventDto, context: Context): Int =
        event.getCalendarColorParams()?.getMarkColor(context)
            ?: event.type.getEventColor(false).getIconColor(context)
}
