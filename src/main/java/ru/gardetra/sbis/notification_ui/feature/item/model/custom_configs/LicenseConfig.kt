/*
 * Builds the template configs for license request notifications. The header and main-text parse
 * configs are shared between the template ParseConfig and the manual builders below, so both data
 * formats get the same text sizes, colors and line limits. When a payload has neither key of the
 * default parse configs, the viewModelMapper treats it as the old format. It then rebuilds the
 * header and text from the fixed keys "title" and "mainText" and drops the details.
 * licenseConnectedConfig copies all of this and changes only canOpenCard, so the card can be
 * opened.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.CommentConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.notification_ui.R as NotificationR

/**
 * Only the color is overridden, so size, key and max-line resource come from the HeaderParseConfig
 * defaults, which configureOldHeader also reads.
 */
private val headerParseConfig = HeaderParseConfig(
    headerColorAttr = R.attr.unaccentedTextColor
)
private val mainTextParseConfig = MainTextParseConfig()
/**
 * These keys are read only by the old-format builders, not by the template parser.
 */
private const val HEADER_KEY = "title"
private const val MAIN_TEXT_KEY = "mainText"

/**
 * Конфигурация заявки на лицензирование
 */
internal val licenseConfig = TemplateConfig(
    parseConfig = ParseConfig(
        headerParseConfig = headerParseConfig,
        mainTextParseConfig = mainTextParseConfig,
        detailsParseConfig = DetailsParseConfig(
            detailsColorAttr = R.attr.secondaryTextColor
        ),
        commentConfig = CommentConfig(
            textColorAttr = R.attr.labelContrastTextColor,
            backgroundColor = StyleColor.UNACCENTED.backgroundColor
        )
    ),
    canOpenCard = { _, _ -> false },
    viewModelMapper = { vm, model, context ->
        val templateViewModel = vm.templateModel
        // Старый формат данных собирается вручную
        if (model.isNewModel().not()) {
            // The header may become null here, which hides it for old payloads that have no title.
            templateViewModel.header = configureOldHeader(model, context)
            templateViewModel.text = configureOldMainText(model, context)
            // Any details the template parser produced are discarded for old payloads.
            templateViewModel.details = null
        }
    }
)

/**
 * Конфигурация подключаемой заявки на лицензирование
 */
internal val licenseConnectedConfig = licenseConfig.copy(
    canOpenCard = { _, _ -> true }
)

/**
 * Returns null whenever the "title" lookup gives null, instead of building an empty header.
 */
private fun configureOldHeader(json: JsonViewModel, context: Context): CustomizableTextVM? {
    val title = json.getAsStringNonEmpty(HEADER_KEY)
    return if (title != null) {
        CustomizableTextVM(
            title,
            headerParseConfig.headerSize,
            SbisColor.Attr(headerParseConfig.headerColorAttr),
            context.resources.getInteger(headerParseConfig.headerMaxLineRes)
        )
    } else {
        null
    }
}

/**
 * Unlike the header, this never returns null: a missing "mainText" gives an empty string.
 */
private fun configureOldMainText(json: JsonViewModel, context: Context): CustomizableTextVM {
    return CustomizableTextVM(
        json.getAsString(MAIN_TEXT_KEY, ""),
        mainTextParseConfig.mainTextSize,
        SbisColor.Attr(mainTextParseConfig.mainTextColorAttr),
        context.resources.getInteger(NotificationR.integer.notification_ui_text_max_lines_count)
    )
}

/**
 * A payload that has either default key counts as new, and the mapper then leaves the parsed
 * template unchanged.
 */
private fun JsonViewModel.isNewModel(): Boolean {
    return this.contains(mainTextParseConfig.mainTextKey) ||
            this.contains(headerParseConfig.headerKey)
}
