package ru.gardetra.sbis.calendar.data.bridge.parsers

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Парсер стоимости по умолчанию: текст стоимости с валютой лежит в поле "sale_total_price".
 */
object DefaultSalePriceParser : SalePriceParser {

    override fun parse(model: JsonViewModel?): String? = model?.getAsStringNonEmpty("sale_total_price")
}
