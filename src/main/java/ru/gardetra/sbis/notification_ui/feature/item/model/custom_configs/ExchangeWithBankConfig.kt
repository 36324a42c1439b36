/*
 * Builds the template config for bank exchange notifications. The header uses the X2L font size,
 * the secondary text color and a line limit taken from an integer resource. The main text is read
 * from the "title" field, and the link button takes its title from "buttonTitle".
 * WebViewCardAction is set as the secondary button action.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.contract.action.WebViewCardAction
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ButtonParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig

/** Ключ названия кнопки в JSON. */
private const val LINK_BUTTON_TITLE_KEY = "buttonTitle"

/** Ключ основного текста. */
private const val MAIN_TEXT_KEY = "title"

/** Конфигурация заголовка. */
private val headerParseConfig = HeaderParseConfig(
    headerSize = FontSize.X2L,
    headerColorAttr = ru.gardetra.sbis.design.R.attr.secondaryTextColor,
    headerMaxLineRes = R.integer.notification_ui_list_item_short_text_lines_count
)

/**
 * ParseConfig is passed positionally as the first TemplateConfig argument. Only the secondary
 * button action is given here, so every other TemplateConfig parameter keeps its default.
 */
internal val exchangeWithBankConfig = TemplateConfig(
    ParseConfig(
        headerParseConfig = headerParseConfig,
        mainTextParseConfig = MainTextParseConfig(MAIN_TEXT_KEY),
        buttonParseConfig = ButtonParseConfig(linkTitleKey = LINK_BUTTON_TITLE_KEY)
    ),
    secondaryButtonAction = WebViewCardAction
)
