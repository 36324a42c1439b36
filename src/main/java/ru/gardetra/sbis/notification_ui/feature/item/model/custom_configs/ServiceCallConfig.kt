/*
 * Holds one prebuilt TemplateConfig whose ParseConfig sets only the header and main text font
 * sizes, the main text and details colour attributes, and the headphone icon as the default logo.
 * Every other ParseConfig field, and every field of these sub-configs not passed here, keeps its
 * default.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Built once when the file loads and shared by every caller. Because it sets no headerKey or
 * mainTextKey, the keys used to read the notification data come from the sub-config defaults.
 */
internal val serviceCallConfig = TemplateConfig(
    parseConfig = ParseConfig(
        headerParseConfig = HeaderParseConfig(
            headerSize = FontSize.XL,
        ),
        mainTextParseConfig = MainTextParseConfig(
            mainTextSize = FontSize.M,
            mainTextColorAttr = R.attr.labelContrastTextColor,
        ),
        detailsParseConfig = DetailsParseConfig(
            detailsColorAttr = R.attr.unaccentedTextColor,
        ),
        logoParseConfig = LogoParseConfig(
            defaultIcon = SabyIcon.Icon.headphone,
        ),
    )
)
