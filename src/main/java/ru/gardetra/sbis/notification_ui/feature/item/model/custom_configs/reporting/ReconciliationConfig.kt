/*
 * Builds two notification templates for reconciliation reports that share one parse config and
 * differ only in their fixed header text. The shared config takes the main text from the
 * organization name, the details row from the message and the comment from a third key. The logo
 * falls back to a compare icon with a fixed colour attribute. Each exported template copies the
 * shared ParseConfig and adds a HeaderParseConfig from getHeaderTextMapper, so any edit to the
 * shared value reaches both templates.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.CommentConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * The comment row reads a different key from the details row, so the two rows show separate fields
 * of the same payload.
 */
private const val COMMENT_KEY = "details"
private const val DETAILS_TEXT_KEY = "message"
private const val MAIN_TEXT_KEY = "organizationName"

// Формируем основную конфигурацию уведомления сверки. Поля в уведомлении совпадают друг с другом.
private val parseConfig = ParseConfig(
    mainTextParseConfig = MainTextParseConfig(
        mainTextKey = MAIN_TEXT_KEY
    ),
    detailsParseConfig = DetailsParseConfig(
        detailsKey = DETAILS_TEXT_KEY,
        detailsColorAttr = R.attr.labelContrastTextColor
    ),
    commentConfig = CommentConfig(
        textColorAttr = R.attr.unaccentedTextColor,
        commentTextMapper = { model, _ -> model.getAsStringNonEmpty(COMMENT_KEY) }
    ),
    logoParseConfig = LogoParseConfig(
        imageKey = "senderIconUrl",
        iconColorAttrKey = "EoColor",
        defaultIcon = SabyIcon.Icon.compare,
        defaultIconColor = SbisColor.Attr(R.attr.fns_icon_color)
    )
)

// Конфигурация уведомления сверки для НДС
internal val budgetReconciliation = TemplateConfig(
    parseConfig = parseConfig.copy(
        headerParseConfig = getHeaderTextMapper(ru.gardetra.sbis.notification_ui.R.string.notification_status_title_vat_reconciliation_report),
    )
)

// Конфигурация уведомления сверки для ЕНС
internal val ensReconciliation = TemplateConfig(
    parseConfig = parseConfig.copy(
        headerParseConfig = getHeaderTextMapper(ru.gardetra.sbis.notification_ui.R.string.notification_status_title_ens_reconciliation_report)
    )
)

/**
 * The lambda captures only the resource id and ignores the JSON model. The header is therefore the
 * same text for every notification of the type, resolved through the Context passed at parse time
 * rather than when the template is built.
 */
private fun getHeaderTextMapper(@StringRes headerTextRes: Int): HeaderParseConfig =
    HeaderParseConfig(
        headerColorAttr = R.attr.unaccentedTextColor,
        headerTextMapper = { _, context -> context.getString(headerTextRes) },
    )
