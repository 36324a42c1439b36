package ru.gardetra.sbis.calendar.data.bridge.parsers

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.ColorHelper

/**
 * Парсер цвета иконки продажи по умолчанию: цвет вида "#72BE44" лежит в поле "sale_icon_color".
 */
object DefaultSaleIconColorParser : SaleIconColorParser {

    override fun parse(context: Context, model: JsonViewModel?): Int? =
        model?.getAsStringNonEmpty("sale_icon_color")?.let { ColorHelper.parse(it) }
}
