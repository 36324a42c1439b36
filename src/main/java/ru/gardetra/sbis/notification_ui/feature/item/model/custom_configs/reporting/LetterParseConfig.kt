package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.CommentConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig

/**
 * Ключ для получения деталей из [JsonViewModel]
 */
private const val DETAILS_KEY = "detail"

/**
 * Конфиг для шаблона нотификации писем
 */
internal val letterConfig = TemplateConfig(
    parseConfig = reportingParseConfig.copy(
        detailsParseConfig = DetailsParseConfig(
            detailsKey = DETAILS_KEY,
            detailsColorAttr = ru.gardetra.sbis.design.R.attr.unaccentedTextColor
        ),
        commentConfig = CommentConfig(
            textColorAttr = ru.gardetra.sbis.design.R.attr.labelContrastTextColor,
            backgroundColor = StyleColor.UNACCENTED.backgroundColor
        )
    ),
)

/**
 * Конфиг для шаблона нотификации зашифрованных писем
 */
internal val letterEncryptedConfig = letterConfig.copy(
    parseConfig = letterConfig.parseConfig.copy(
        withAttachments = false
    )
)
