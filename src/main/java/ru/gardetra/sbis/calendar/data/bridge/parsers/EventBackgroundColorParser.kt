package ru.gardetra.sbis.calendar.data.bridge.parsers

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Парсер цвета фона мероприятия.
 */
fun interface EventBackgroundColorParser {

    /**
     * Возвращает цвет фона мероприятия [event].
     */
    @ColorInt
    fun parse(event: EventDto, context: Context): Int
}
