package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyConfig

/** Ключ поля с данными с URL-адресом иконки валюты в JSON. */
private const val CURRENCY_ICON_KEY = "currencyUrl"

/** Ключ заголовка. */
private const val HEADER_KEY = "title"

/** Ключ основного текста. */
private const val MAIN_TEXT_KEY = "mainText"

/** Конфигурация шаблона для денежных оповещений. */
internal val fundConfig = TemplateConfig(
    parseConfig = ParseConfig(
        headerParseConfig = HeaderParseConfig(HEADER_KEY, headerColorAttr = R.attr.unaccentedTextColor),
        mainTextParseConfig = MainTextParseConfig(MAIN_TEXT_KEY),
        detailsParseConfig = DetailsParseConfig(detailsColorAttr = R.attr.unaccentedTextColor),
        currencyConfig = CurrencyConfig(iconKey = CURRENCY_ICON_KEY, currencyFormatterProvider = FundCurrencyFormatterProvider())
    ),
    canOpenCard = { _, _ -> false }
)
