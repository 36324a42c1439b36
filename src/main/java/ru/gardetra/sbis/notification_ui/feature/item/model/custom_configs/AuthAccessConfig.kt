/*
 * Builds the template configuration for a notification that asks the user to allow access from
 * another device that has signed in. It combines fixed text keys, a logo chosen by device type, a
 * status line and accept/reject buttons into one TemplateConfig. AuthAccessState.fromViewModel is
 * read separately by the status mapper and the button config, so one JSON state decides both. In
 * the UNKNOWN state the buttons are shown and no status is built; in CONFIRMED or DECLINED a
 * status is built and needShowButtons returns false. canOpenCard returns false for every input.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.contract.action.button.AuthAccessAcceptAction
import ru.gardetra.sbis.notification_ui.contract.action.button.AuthAccessRejectAction
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.AuthAccessState
import ru.gardetra.sbis.notification_ui.data.viewmodel.DeviceType
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ButtonParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.StatusConfig
import ru.gardetra.sbis.notification_ui.util.getIconByDeviceType
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Ключ для доступа к тексту основного блока уведомления.
 */
private const val MAIN_TEXT_KEY = "message"

/**
 * Ключ для доступа к дополнительному тексту.
 */
private const val DETAILS_KEY = "detail"

/**
 * The icon comes from the integer under "deviceType", which is converted by DeviceType.fromValue
 * before getIconByDeviceType looks it up. The second lambda argument is ignored.
 */
private val logoParseConfig = LogoParseConfig(
    iconMapper = { jsonViewModel, _ ->
        val deviceType = DeviceType.fromValue(jsonViewModel.getAsInt("deviceType"))
        getIconByDeviceType(deviceType)
    }
)

/**
 * Maps the access state to a status VM. It returns null only for UNKNOWN, which is the same state
 * in which buttonParseConfig shows the buttons.
 */
private val statusMapper = { jsonViewModel: JsonViewModel, context: Context ->
    val state = AuthAccessState.fromViewModel(jsonViewModel)
    when (state) {
        // A confirmed request gets the success text color and the "yes" icon.
        AuthAccessState.CONFIRMED -> createStatusVM(
            context = context,
            titleRes = R.string.notification_status_title_auth_confirmed,
            titleColor = StyleColor.SUCCESS.getTextColor(context),
            icon = SabyIcon.Icon.yes
        )
        // A declined request reuses the rejected-document title string, drawn with the danger text
        // color.
        AuthAccessState.DECLINED -> createStatusVM(
            context = context,
            titleRes = R.string.notification_status_title_rejected_document,
            titleColor = StyleColor.DANGER.getTextColor(context),
            icon = SabyIcon.Icon.unsuccess
        )
        // An undecided request has no status yet, because the user can still answer with the
        // buttons.
        AuthAccessState.UNKNOWN -> null
    }
}

/**
 * The buttons are shown only while the state is UNKNOWN. Both titles are fixed strings taken from
 * the context and do not depend on the JSON content.
 */
private val buttonParseConfig = ButtonParseConfig(
    needShowButtons = { jsonViewModel ->
        AuthAccessState.fromViewModel(jsonViewModel) == AuthAccessState.UNKNOWN
    },
    primaryTitleMapper = { _, context ->
        context.getString(R.string.notification_auth_access_accept)
    },
    secondaryTitleMapper = { _, context ->
        context.getString(R.string.notification_auth_access_reject)
    }
)

/**
 * Конфиг запроса разрешения доступа к сервису со стороны другого устройства, выполнившего вход в кабинет пользователя.
 */
internal val authAccessConfig = TemplateConfig(
    parseConfig = ParseConfig(
        mainTextParseConfig = MainTextParseConfig(mainTextKey = MAIN_TEXT_KEY),
        detailsParseConfig = DetailsParseConfig(
            detailsKey = DETAILS_KEY,
            detailsColorAttr = ru.gardetra.sbis.design.R.attr.unaccentedTextColor
        ),
        statusConfig = StatusConfig(statusMapper = statusMapper),
        logoParseConfig = logoParseConfig,
        buttonParseConfig = buttonParseConfig
    ),
    primaryButtonAction = AuthAccessAcceptAction,
    secondaryButtonAction = AuthAccessRejectAction,
    canOpenCard = { _, _ -> false }
)
