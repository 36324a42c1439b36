/*
 * Holds the JSON field names for the simple notification layouts and three ready-made
 * BaseParseConfig presets. Every preset caps main text lines with the same integer resource, and
 * two of them turn the header off. The last one reads main text and details from message and
 * detail, and shows details in the unaccented text colour.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.simple

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_ui.R

@VisibleForTesting
const val MAIN_TEXT_KEY = "mainText"

@VisibleForTesting
const val DETAILS_KEY = "details"

@VisibleForTesting
const val HEADER_KEY = "header"

@VisibleForTesting
const val ICON_URL_KEY = "iconUrl"

/** @SelfDocumented */
val sedoConnectionConfig = BaseParseConfig(
    mainTextMaxLinesRes = R.integer.notification_ui_text_max_lines_count
)

/** @SelfDocumented */
val baseNoTitleConfig = BaseParseConfig(
    withHeader = false,
    mainTextMaxLinesRes = R.integer.notification_ui_text_max_lines_count
)

/** @SelfDocumented */
val oldNoTitleConfig = BaseParseConfig(
    withHeader = false,
    mainTextKey = "message",
    detailsKey = "detail",
    detailsCustomColor = TextColor.UNACCENTED,
    mainTextMaxLinesRes = R.integer.notification_ui_text_max_lines_count
)
