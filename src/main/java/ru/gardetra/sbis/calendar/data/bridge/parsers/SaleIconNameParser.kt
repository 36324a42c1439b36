package ru.gardetra.sbis.calendar.data.bridge.parsers

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Парсер иконки блока "Продажа" мероприятия.
 */
fun interface SaleIconNameParser {

    /**
     * Возвращает иконку продажи из дополнительных данных [model] мероприятия либо null.
     */
    fun parse(model: JsonViewModel?): SabyFontIcon?
}
