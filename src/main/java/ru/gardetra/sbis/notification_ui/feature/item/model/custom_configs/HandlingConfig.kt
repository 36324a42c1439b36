package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig

/** Ключ поля детализации в JSON. */
private const val DETAILS_KEY = "usersMessage"

/** Ключ заголовка. */
private const val HEADER_KEY = "title"

/** Ключ поля данных с иконкой рейтинга в JSON. */
private const val LOGO_IMAGE_KEY = "ratingIconUrl"

/** Ключ основного текста. */
private const val MAIN_TEXT_KEY = "mainText"

/** Конфигурация шаблона оповещений с иконкой рейтинга. */
internal val handlingConfig = TemplateConfig(
    parseConfig = ParseConfig(
        headerParseConfig = HeaderParseConfig(HEADER_KEY, headerColorAttr = R.attr.unaccentedTextColor),
        mainTextParseConfig = MainTextParseConfig(MAIN_TEXT_KEY),
        detailsParseConfig = DetailsParseConfig(DETAILS_KEY, detailsColorAttr = R.attr.labelContrastTextColor),
        logoParseConfig = LogoParseConfig(imageKey = LOGO_IMAGE_KEY)
    ),
    canOpenCard = { vm, _ -> vm.webUrl != null }
)
