package ru.gardetra.sbis.calendar.data.bridge.parsers

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Парсер цвета полосы (отметки) мероприятия.
 */
fun interface EventMarkColorParser {

    /**
     * Возвращает цвет полосы мероприятия [event].
     */
    @ColorInt
    fun parse(event: EventDto, context: Context): Int
}
