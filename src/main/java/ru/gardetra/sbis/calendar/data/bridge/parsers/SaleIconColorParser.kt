package ru.gardetra.sbis.calendar.data.bridge.parsers

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Парсер цвета иконки блока "Продажа" мероприятия.
 */
fun interface SaleIconColorParser {

    /**
     * Возвращает цвет иконки продажи из дополнительных данных [model] мероприятия либо null.
     */
    @ColorInt
    fun parse(context: Context, model: JsonViewModel?): Int?
}
