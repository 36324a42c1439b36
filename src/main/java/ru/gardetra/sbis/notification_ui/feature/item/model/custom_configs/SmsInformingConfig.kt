/*
 * Holds one prebuilt TemplateConfig for SMS informing notifications. It reads the header, main
 * text and logo image URL from the title, mainText and iconUrl keys. Header and details use the
 * unaccented text colour and status uses the success colour.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.StatusConfig

/**
 * Keys looked up in the notification's JSON data.
 */
private const val HEADER_KEY = "title"
private const val MAIN_TEXT_KEY = "mainText"
private const val LOGO_IMAGE_KEY = "iconUrl"
/**
 * Built once and shared. Fields not passed, such as the header date, buttons and state
 * transformer, keep their ParseConfig defaults.
 */
internal val smsInformingConfig = TemplateConfig(
    parseConfig = ParseConfig(
        headerParseConfig = HeaderParseConfig(
            headerKey = HEADER_KEY,
            headerColorAttr = R.attr.unaccentedTextColor
        ),
        mainTextParseConfig = MainTextParseConfig(
            mainTextKey = MAIN_TEXT_KEY
        ),
        detailsParseConfig = DetailsParseConfig(
            detailsColorAttr = R.attr.unaccentedTextColor
        ),
        logoParseConfig = LogoParseConfig(
            imageKey = LOGO_IMAGE_KEY
        ),
        statusConfig = StatusConfig(
            statusColorAttr = R.attr.successTextColor,
        ),
    )
)
