/*
 * Picks the currency formatter for fund notifications from the notification JSON. The sign of the
 * sum decides the color, and whether a currency icon is present decides the formatter type.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyFormatter
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.MoneyFormatter
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.RoundedMoneyFormatter

internal class FundCurrencyFormatterProvider : (JsonViewModel, CurrencyConfig) -> CurrencyFormatter {
    override fun invoke(json: JsonViewModel, config: CurrencyConfig): CurrencyFormatter {
        // Only a strictly positive sum gets SUCCESS; a sum of 0.0 or -5.0 gets DANGER.
        val color = if (json.getAsDouble(config.sumKey) > 0) StyleColor.SUCCESS else StyleColor.DANGER
        // When getAsStringNonEmpty returns null for the icon key, MoneyFormatter is used;
        // otherwise RoundedMoneyFormatter is used.
        return if (json.getAsStringNonEmpty(config.iconKey) == null) MoneyFormatter(color) else RoundedMoneyFormatter(color)
    }
}
