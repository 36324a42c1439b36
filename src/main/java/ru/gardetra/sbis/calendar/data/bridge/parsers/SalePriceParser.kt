package ru.gardetra.sbis.calendar.data.bridge.parsers

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Парсер общей стоимости блока "Продажа" мероприятия.
 */
fun interface SalePriceParser {

    /**
     * Возвращает текст общей стоимости из дополнительных данных [model] мероприятия либо null.
     */
    fun parse(model: JsonViewModel?): String?
}
