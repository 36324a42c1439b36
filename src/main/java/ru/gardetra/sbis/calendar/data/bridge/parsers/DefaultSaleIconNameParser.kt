package ru.gardetra.sbis.calendar.data.bridge.parsers

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Парсер иконки продажи по умолчанию: веб-имя иконки лежит в поле "sale_icon".
 */
object DefaultSaleIconNameParser : SaleIconNameParser {

    override fun parse(model: JsonViewModel?): SabyFontIcon? =
        model?.getAsStringNonEmpty("sale_icon")?.let(SabyIcon::fromWebName)
}
