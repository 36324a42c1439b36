/*
 * Builds the template config for article publication notifications. The header text comes from a
 * string resource chosen by the redaction flag, not from a JSON field. The main text is read from
 * "baseName" and the details from "articleName" in the contrast color. The logo is loaded from
 * "photoUrl" and drawn as a super-ellipse.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.template.LogoShape

private const val ARTICLE_NAME_KEY = "articleName"
private const val LOGO_IMAGE_KEY = "photoUrl"
private const val MAIN_TEXT_KEY = "baseName"
/**
 * Boolean field that switches the header between the redaction title and the publication title.
 */
private const val NEW_REDACTION_KEY = "isNewRedaction"

/** Маппер заголовка для редактирования и публикации. */
private val publicationHeaderMapper: (JsonViewModel, Context) -> String = { json, context ->
    if (json.getAsBoolean(NEW_REDACTION_KEY)) {
        // A true flag gives the redaction title.
        context.getString(ru.gardetra.sbis.notification_ui.R.string.notification_status_title_article_redaction)
    } else {
        // Any other result of getAsBoolean gives the publication title.
        context.getString(ru.gardetra.sbis.notification_ui.R.string.notification_status_title_article_publication)
    }
}

/**
 * No header key is passed here, so the header text is supplied by publicationHeaderMapper.
 */
private val publicationParseConfig = ParseConfig(
    headerParseConfig = HeaderParseConfig(headerColorAttr = R.attr.unaccentedTextColor, headerTextMapper = publicationHeaderMapper),
    mainTextParseConfig = MainTextParseConfig(MAIN_TEXT_KEY),
    detailsParseConfig = DetailsParseConfig(ARTICLE_NAME_KEY, detailsColorAttr = R.attr.labelContrastTextColor),
    logoParseConfig = LogoParseConfig(imageKey = LOGO_IMAGE_KEY, logoShape = LogoShape.SUPER_ELLIPSE)
)

/**
 * Only the parse config is set, so canOpenCard, the button actions and the view model mapping all
 * keep their TemplateConfig defaults.
 */
internal val publicationConfig = TemplateConfig(
    parseConfig = publicationParseConfig
)
