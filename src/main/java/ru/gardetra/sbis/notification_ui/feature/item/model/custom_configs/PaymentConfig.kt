/*
 * Configures payment notifications. The header is a fixed localized title, and the JSON is not
 * consulted for it. The main text is the sender name and the details are the document name, both
 * in the unaccented color. The sum is shown only when money is positive. The card never opens.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyFormatter
import ru.gardetra.sbis.notification_ui.R as NotificationR

/**
 * The header mapper ignores the payload, so every payment shows the same title.
 */
private val headerParseConfig = HeaderParseConfig(
    headerTextMapper = { _, context ->
        context.getString(NotificationR.string.notification_status_title_payment)
    },
    headerColorAttr = R.attr.unaccentedTextColor
)
private val mainTextParseConfig = MainTextParseConfig(mainTextKey = MAIN_TEXT_KEY)
private val detailsParseConfig =
    DetailsParseConfig(detailsKey = DETAILS_KEY, detailsColorAttr = R.attr.unaccentedTextColor)
/**
 * For example, money 0.0 hides the sum, and 250.0 shows it rounded by formatRoundingCurrency.
 */
private val currencyConfig = CurrencyConfig(
    currencyFormatterProvider = { _, _ ->
        CurrencyFormatter { _, model ->
            FormatCurrencyUtil.formatRoundingCurrency(model.value, false)
        }
    },
    canShowSum = { json -> json.getAsDouble("money") > 0.0 }
)
private val paymentParseConfig = ParseConfig(
    headerParseConfig = headerParseConfig,
    mainTextParseConfig = mainTextParseConfig,
    detailsParseConfig = detailsParseConfig,
    currencyConfig = currencyConfig
)
/**
 * As const vals, these are inlined, so using them in the configs above compiles.
 */
private const val MAIN_TEXT_KEY = "senderName"
private const val DETAILS_KEY = "documentName"

/**
 * Конфигурация платежей
 */
internal val paymentConfig = TemplateConfig(
    parseConfig = paymentParseConfig,
    canOpenCard = { _, _ -> false }
)
