/*
 * Holds the parse settings for reporting notifications. The logo config reads the image from
 * "senderIconUrl" and the icon color from "EoColor". The full config reuses that logo config and
 * reads its header from "sender".
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig

internal const val ICON_COLOR_ATTR_KEY = "EoColor"

internal const val ORGANIZATION_NAME_KEY = "organizationName"

internal val reportingLogoParseConfig = LogoParseConfig(
    imageKey = "senderIconUrl",
    iconColorAttrKey = ICON_COLOR_ATTR_KEY
)

/**
 * Header text is tinted with the design system's unaccented text color attribute.
 */
internal val reportingParseConfig = ParseConfig(
    headerParseConfig = HeaderParseConfig(
        headerKey = "sender",
        headerColorAttr = R.attr.unaccentedTextColor
    ),
    logoParseConfig = reportingLogoParseConfig
)
