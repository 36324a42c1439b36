/*
 * Chooses the display template for report notifications by their sync type. A base config derived
 * from reportingParseConfig sets the main text, details and comment. Each status template copies
 * it and adds a StatusConfig whose mapper calls createStatusVM with a fixed title, colour and
 * icon. The need-to-pass type has two templates: in a list it shows a status line, while on a card
 * it shows a fixed header, no logo and a toolbar built from the sender. getReportConfigBySyncType
 * is the entry point and selects among them by syncType and singleMode.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.notification_ui.data.mapper.getImageUrl
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.CommentConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.StatusConfig
import ru.gardetra.sbis.notification_ui.feature.item.util.parseIconCaption
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Here the report name is the main text and the organization name moves to the details row, the
 * reverse of the reconciliation templates.
 */
private const val MAIN_TEXT_KEY = "reportName"

/**
 * Every report config below copies this one and changes only the status, or for the card, the
 * header, logo and toolbar.
 */
private val reportParseConfig = reportingParseConfig.copy(
    mainTextParseConfig = MainTextParseConfig(
        mainTextKey = MAIN_TEXT_KEY
    ),
    detailsParseConfig = DetailsParseConfig(
        detailsKey = "organizationName",
        detailsColorAttr = R.attr.unaccentedTextColor
    ),
    commentConfig = CommentConfig(
        textColorAttr = R.attr.labelContrastTextColor,
        backgroundColor = StyleColor.UNACCENTED.backgroundColor
    )
)

/**
 * Every status mapper in this file ignores the JSON model, so the status depends only on the sync
 * type; only the text colour is resolved from the Context. This one passes no icon.
 */
private val autoLoadingStatusMapper = { _: JsonViewModel, context: Context ->
    createStatusVM(
        context = context,
        titleRes = ru.gardetra.sbis.notification_ui.R.string.notification_status_title_auto_loading_report,
        titleColor = StyleColor.UNACCENTED.getTextColor(context),
        icon = null
    )
}

/**
 * Uses the same unaccented colour as auto-loading but adds a document icon, so the two statuses
 * differ visually as well as by title.
 */
private val encryptedAnswerStatusMapper = { _: JsonViewModel, context: Context ->
    createStatusVM(
        context = context,
        titleRes = ru.gardetra.sbis.notification_ui.R.string.notification_status_title_encrypted_report,
        titleColor = StyleColor.UNACCENTED.getTextColor(context),
        icon = SabyIcon.Icon.documentUnknownType
    )
}

/**
 * Accepted pairs the success colour with the yes icon; rejected below pairs the danger colour with
 * the unsuccess icon.
 */
private val acceptedStatusMapper: (JsonViewModel, Context) -> NotificationStatus =
    { _: JsonViewModel, context: Context ->
        createStatusVM(
            context = context,
            titleRes = ru.gardetra.sbis.notification_ui.R.string.notification_status_title_accepted_report,
            titleColor = StyleColor.SUCCESS.getTextColor(context),
            icon = SabyIcon.Icon.yes
        )
    }

private val rejectedStatusMapper: (JsonViewModel, Context) -> NotificationStatus =
    { _: JsonViewModel, context: Context ->
        createStatusVM(
            context = context,
            titleRes = ru.gardetra.sbis.notification_ui.R.string.notification_status_title_rejected_report,
            titleColor = StyleColor.DANGER.getTextColor(context),
            icon = SabyIcon.Icon.unsuccess
        )
    }

/**
 * These templates are created once when the file loads and are shared by every notification of
 * their type, so they must hold no per-notification state.
 */
private val acceptReportConfig = TemplateConfig(
    parseConfig = reportParseConfig.copy(
        statusConfig = StatusConfig(acceptedStatusMapper)
    )
)

private val rejectReportConfig = TemplateConfig(
    parseConfig = reportParseConfig.copy(
        statusConfig = StatusConfig(rejectedStatusMapper)
    )
)

private val encryptedAnswerConfig = TemplateConfig(
    parseConfig = reportParseConfig.copy(
        statusConfig = StatusConfig(encryptedAnswerStatusMapper)
    )
)

private val autoLoadingReportConfig = TemplateConfig(
    parseConfig = reportParseConfig.copy(
        statusConfig = StatusConfig(autoLoadingStatusMapper)
    )
)

/**
 * Uses the same string as the card header of needPassReportCardConfig, so the list status and the
 * card header show identical text.
 */
private val needPassStatusMapper = { _: JsonViewModel, context: Context ->
    createStatusVM(
        context = context,
        titleRes = ru.gardetra.sbis.notification_ui.R.string.notification_status_title_need_to_pass_report,
        titleColor = StyleColor.UNACCENTED.getTextColor(context),
        icon = null
    )
}

// Тулбар карточки: отправитель и его иконка, а при её отсутствии - изображение по ссылке
private val needPassToolbarMapper = { data: JsonViewModel, context: Context ->
    val sendServiceInfo = data.getAsString("sender")
    val logoIconCaptionVM = data.getAsViewModel("icon")
        ?.let {
            // The caption is taken from the nested "icon" object; if that object is absent, the
            // safe call leaves logoIconCaptionVM null and the image branch is used.
            it.parseIconCaption(
                key = "Caption"
            )
        }
    if(logoIconCaptionVM != null) {
        // An icon caption, when present, takes priority over the sender image URL.
        NotificationCardToolbarVM(
            title = sendServiceInfo,
            icon = logoIconCaptionVM
        )
    } else {
        // Fallback: the image URL is built from senderIconUrl at size M converted to pixels for
        // the current Context.
        NotificationCardToolbarVM(
            title = sendServiceInfo,
            iconUrl = getImageUrl(
                jsonViewModel = data,
                key = "senderIconUrl",
                size = ImageSize.M.getDimenPx(context)
            )
        )
    }
}

/**
 * Card variant: it adds no status mapper and shows the need-to-pass text as the header instead. It
 * disables the logo because the custom toolbar already carries the sender's title and icon.
 */
private val needPassReportCardConfig = TemplateConfig(
    parseConfig = reportParseConfig.copy(
        headerParseConfig = HeaderParseConfig(
            headerColorAttr = R.attr.unaccentedTextColor,
            headerTextMapper = { _, context ->
                context.getString(ru.gardetra.sbis.notification_ui.R.string.notification_status_title_need_to_pass_report)
            }
        ),
        logoParseConfig = LogoParseConfig(withLogo = false),
        toolbarMapper = needPassToolbarMapper
    )
)

/**
 * List variant: the same text appears as a status line, and the inherited header and logo settings
 * are left unchanged.
 */
private val needPassReportListConfig = TemplateConfig(
    parseConfig = reportParseConfig.copy(
        statusConfig = StatusConfig(needPassStatusMapper)
    )
)

/**
 * Возвращает конфигурацию шаблона отчёта для соответсвующего типа уведомления [syncType].
 * @param singleMode true, если экран, на котором отображается шаблон - карточка. Для некоторых статусов используются разные шаблоны на карточке и в списке
 * @param syncType тип уведомления
 */
internal fun getReportConfigBySyncType(
    singleMode: Boolean,
    syncType: NotificationSyncType,
): TemplateConfig = when(syncType) {
    NotificationSyncType.REPORT_ACCEPTED -> acceptReportConfig
    NotificationSyncType.REPORT_REJECTED -> rejectReportConfig
    NotificationSyncType.REPORT_ENCRYPTED -> encryptedAnswerConfig
    // singleMode is true on the card screen; need-to-pass is the only type here whose template
    // depends on it. For example, singleMode=false returns needPassReportListConfig.
    NotificationSyncType.REPORT_NEED_TO_PASS -> if(singleMode) needPassReportCardConfig else needPassReportListConfig
    // Any sync type not matched above falls to else and gets a TemplateConfig built with its
    // default arguments.
    NotificationSyncType.REPORT_AUTO_LOADING -> autoLoadingReportConfig
    else -> TemplateConfig()
}
