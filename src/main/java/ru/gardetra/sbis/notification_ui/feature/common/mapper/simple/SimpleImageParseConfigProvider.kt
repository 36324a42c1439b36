/*
 * Maps each notification sync type to a SimpleImageNotificationParseConfig, which says which JSON
 * keys feed the header, main text and details, plus colours, line limits and the icon to show.
 * getConfigBySyncType is the single entry point. Every config except the settings one is a private
 * top-level value created once and shared by all provider instances. The settings config needs a
 * string resource from the Context, so each provider builds it lazily on first request. Sync types
 * that are not listed get a default-constructed config.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper.simple

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType.*
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.BaseParseConfig
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.ImageParseConfig
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.SimpleImageNotificationParseConfig
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.baseNoTitleConfig
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.oldNoTitleConfig
import ru.gardetra.sbis.notification_ui.feature.item.util.parseIconCaption
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фабрика конфигов [SimpleImageNotificationParseConfig] для разбора уведомлений.
 *
 * @param context контекст для взятия строковых ресурсов.
 */
internal class SimpleImageParseConfigProvider(
    private val context: Context
) {

    /**
     * Конфиг для уведомления о настройках уведомлений.
     */
    private val settingsConfig: SimpleImageNotificationParseConfig by lazy {
        // The button text is read from the Context only on the first NOTIFICATION_SETTINGS lookup.
        // After that, the built config and the text it captured are reused for every later call on
        // this provider.
        getSettingsConfig(context.getString(R.string.notification_settings_manual_button_text))
    }

    /**
     * Получить [SimpleImageNotificationParseConfig] для [NotificationSyncType].
     */
    fun getConfigBySyncType(syncType: NotificationSyncType): SimpleImageNotificationParseConfig {
        // The else branch means a sync type not named here still gets a config, the default
        // SimpleImageNotificationParseConfig, instead of failing.
        return when (syncType) {
            // Integration errors get a top divider in the danger colour, a header from a string
            // resource, danger-coloured details and the alert icon.
            INTEGRATION_ERRORS -> integrationErrorConfig
            // OFD items take the header from "salesPointName" and the main text from "text", with
            // the cashbox icon.
            OFD -> ofdConfig
            EARLY_SALARY_ADVANCE -> salaryAdvanceConfig
            // Report-zero items show only the "message" key as main text, with the robot icon.
            REPORT_ZERO -> zeroConfig
            // All four vacancy types share one config that reads the header from "title" and uses
            // the details line-count resource for the main text.
            VACANCY_RESPONSES, VACANCY_PUBLICATIONS, VACANCY_ONLINE_FORM_RESPONSE, VACANCY_SITE_CONNECTION ->
                vacancyParseConfig
            SABY_SMS_ERRORS -> sabySMSErrorConfig
            DOMAIN_REGISTERED -> domainRegisteredConfig
            // Trigger and employee-activity items share baseNoTitleConfig with the bell icon.
            TRIGGER, EMPLOYEE_ACTIVITY -> baseNotificationConfig
            SYSTEM -> systemConfig
            // The unqualified-signature config runs "detail" through unqualifiedDetailsMapper and
            // turns a null result into an empty string.
            UNQUALIFIED_SIGNATURE_REQUEST -> unqualifiedConfig
            // The security icon comes from securityIconMapper, which ignores the field name and
            // resolves the icon from the integer "deviceType".
            SECURITY -> securityConfig
            // Task-on-control items take the header from "message" in the secondary text colour
            // and the main text from "comment".
            TASK_ON_CONTROL -> taskOnControlConfig
            // For traffic police fines the main text is read from "header", and the icon comes
            // from the "icon" caption or falls back to the surveyor icon.
            TRAFFIC_POLICE_FINE -> trafficPoliceConfig
            // This is the only config that depends on the Context, which is why it comes from the
            // lazy property and not from a top-level value.
            NOTIFICATION_SETTINGS -> settingsConfig
            // Cancellation, reservation and overbooking share one hotel config that reads the main
            // text from "text" and sets the header colour attribute.
            ROOM_CANCELLATION, ROOM_RESERVATION, OVERBOOKING -> hotelConfig
            // Room cleaning reads the main text from "text" like the other hotel types, but
            // without the header colour attribute.
            ROOM_CLEANING -> hotelRoomCleaningConfig
            // The poll icon is parsed from the caption of whatever field the image config passes
            // to its mapper, not from a fixed key.
            POLL -> pollConfig
            else -> SimpleImageNotificationParseConfig()
        }
    }
}

/**
 * Конфиг для разбора уведомления из ГИБДД ([NotificationSyncType.TRAFFIC_POLICE_FINE]).
 */
private val trafficPoliceConfig = SimpleImageNotificationParseConfig(
    BaseParseConfig(
        withHeader = false,
        mainTextKey = "header",
        detailsCustomColor = TextColor.UNACCENTED,
        mainTextMaxLinesRes = R.integer.notification_ui_text_max_lines_count
    ),
    ImageParseConfig(iconCustomMapper = trafficPoliceIconMapper),
    true
)

/**
 * Конфиг для разбора уведомлений из отеля
 * * [NotificationSyncType.ROOM_CANCELLATION]
 * * [NotificationSyncType.ROOM_RESERVATION]
 * * [NotificationSyncType.OVERBOOKING]
 */
private val hotelConfig = SimpleImageNotificationParseConfig(
    BaseParseConfig(
        withHeader = false,
        mainTextKey = "text",
        headerCustomColorAttr = ru.gardetra.sbis.design.R.attr.textColor
    )
)

/**
 * Конфиг для уведомления об уборке в номере [NotificationSyncType.ROOM_CLEANING].
 */
private val hotelRoomCleaningConfig = SimpleImageNotificationParseConfig(
    BaseParseConfig(withHeader = false, mainTextKey = "text")
)

/**
 * Конфиг для разбора уведомления об опросах [NotificationSyncType.POLL].
 */
private val pollConfig = SimpleImageNotificationParseConfig(
    BaseParseConfig(
        withHeader = false,
        mainTextKey = "header",
        detailsKey = "text",
        mainTextMaxLinesRes = R.integer.notification_ui_text_max_lines_count
    ),
    ImageParseConfig(iconCustomMapper = { jsonViewModel, field ->
        jsonViewModel.parseIconCaption(field)
    })
)

/**
 * Конфиг для разбора уведомления о SMS ошибках [NotificationSyncType.SABY_SMS_ERRORS].
 */
private val sabySMSErrorConfig = SimpleImageNotificationParseConfig(
    BaseParseConfig(
        withHeader = false,
        mainTextKey = "theme",
        detailsKey = "title",
        detailsCustomColor = TextColor.UNACCENTED,
        mainTextMaxLinesRes = R.integer.notification_ui_text_max_lines_count
    ),
    ImageParseConfig(iconValue = SabyIcon.Icon.bell)
)

/**
 * Конфиг для разбора уведомления о вакансиях [NotificationSyncType.VACANCY_RESPONSES],
 * [NotificationSyncType.VACANCY_PUBLICATIONS], [NotificationSyncType.VACANCY_ONLINE_FORM_RESPONSE],
 * [NotificationSyncType.VACANCY_SITE_CONNECTION].
 */
private val vacancyParseConfig = SimpleImageNotificationParseConfig(
    BaseParseConfig(
        headerKey = "title",
        detailsCustomColor = TextColor.UNACCENTED,
        mainTextMaxLinesRes = R.integer.notification_ui_list_item_details_text_lines_count
    )
)

/**
 * Конфиг для разбора уведомления об ошибках в Интеграциях [NotificationSyncType.INTEGRATION_ERRORS].
 */
private val integrationErrorConfig = SimpleImageNotificationParseConfig(
    BaseParseConfig(
        withTopDivider = true,
        topDividerColor = StyleColor.DANGER,
        withHeader = true,
        defaultHeaderRes = R.string.notification_status_title_integration_errors,
        detailsCustomColor = StyleColor.DANGER.textColor,
        mainTextMaxLinesRes = R.integer.notification_ui_list_item_short_text_lines_count
    ),
    ImageParseConfig(iconValue = SabyIcon.Icon.alert, iconColor = IconColor.DANGER)
)

/**
 * Конфиг для разбора уведомления об ОФД [NotificationSyncType.OFD].
 */
private val ofdConfig = SimpleImageNotificationParseConfig(
    BaseParseConfig(
        withHeader = true,
        headerKey = "salesPointName",
        mainTextKey = "text"
    ),
    ImageParseConfig(iconValue = SabyIcon.Icon.cashbox),
    true
)

/**
 * Конфиг для разбора уведомления ошибке отправки отчета [NotificationSyncType.REPORT_ZERO].
 */
private val zeroConfig = SimpleImageNotificationParseConfig(
    BaseParseConfig(withHeader = false, mainTextKey = "message"),
    ImageParseConfig(iconValue = SabyIcon.Icon.robot)
)

/**
 * Конфиг для разбора уведомления об авансе
 * [NotificationSyncType.EARLY_SALARY_ADVANCE].
 */
private val salaryAdvanceConfig =
    SimpleImageNotificationParseConfig(baseNoTitleConfig, ImageParseConfig(iconValue = SabyIcon.Icon.mixPayment))

/**
 * Конфиг для разбора простого уведомления
 * [NotificationSyncType.TRIGGER],
 * [NotificationSyncType.EMPLOYEE_ACTIVITY].
 */
private val baseNotificationConfig =
    SimpleImageNotificationParseConfig(baseNoTitleConfig, ImageParseConfig(iconValue = SabyIcon.Icon.bell), true)

/**
 * Конфиг для разбора уведомления о системных обновлениях [NotificationSyncType.SYSTEM].
 */
private val systemConfig =
    SimpleImageNotificationParseConfig(oldNoTitleConfig, ImageParseConfig(iconValue = SabyIcon.Icon.badges))

/**
 * Конфиг для разбора уведомления о неквалифицированной электронной подписи
 * [NotificationSyncType.UNQUALIFIED_SIGNATURE_REQUEST].
 */
private val unqualifiedConfig = SimpleImageNotificationParseConfig(
    BaseParseConfig(
        withHeader = false,
        mainTextKey = "message",
        detailsKey = "detail",
        mainTextMaxLinesRes = R.integer.notification_ui_text_max_lines_count,
        detailsMapper = { json, key -> unqualifiedDetailsMapper(json, key) ?: "" }
    ),
    ImageParseConfig(iconValue = SabyIcon.Icon.badges),
    true
)

/**
 * Конфиг для разбора уведомления-регистрации домена [NotificationSyncType.DOMAIN_REGISTERED].
 */
private val domainRegisteredConfig =
    SimpleImageNotificationParseConfig(oldNoTitleConfig, ImageParseConfig(iconValue = SabyIcon.Icon.offline), true)

/**
 * Конфиг для разбора событийного уведомления о безопасности аккаунта
 * [NotificationSyncType.SECURITY].
 */
private val securityConfig =
    SimpleImageNotificationParseConfig(
        oldNoTitleConfig,
        ImageParseConfig(iconValue = SabyIcon.Icon.offline, iconCustomMapper = securityIconMapper)
    )

/**
 * Конфиг для разбора уведомления о контролируемом поручении
 * [NotificationSyncType.TASK_ON_CONTROL].
 */
private val taskOnControlConfig = SimpleImageNotificationParseConfig(
    BaseParseConfig(
        withHeader = true,
        headerKey = "message",
        headerCustomColorAttr = ru.gardetra.sbis.design.R.attr.secondaryTextColor,
        mainTextKey = "comment"
    ),
    ImageParseConfig(iconValue = SabyIcon.Icon.bell),
    true
)

/**
 * Конфиг для разбора уведомления о настройках уведомлений [NotificationSyncType.NOTIFICATION_SETTINGS].
 */
private fun getSettingsConfig(manuallyText: String) = SimpleImageNotificationParseConfig(
    BaseParseConfig(
        withHeader = false,
        mainTextKey = "text",
        detailsKey = "description",
        mainTextMaxLinesRes = R.integer.notification_ui_text_max_lines_count,
        detailsMapper = { json, key -> getSettingsDetailsMapper(manuallyText)(json, key) ?: "" }
    ),
    ImageParseConfig(iconValue = SabyIcon.Icon.bell),
    true
)

/**
 * Маппер details, дописывающий текст кнопки ручной настройки при наличии manualUrl.
 */
private fun getSettingsDetailsMapper(manuallyText: String): (JsonViewModel, String) -> CharSequence? {
    // Example with description "Check": if manualUrl is non-empty the result is "Check\n" followed
    // by the button text, and otherwise it is "Check". With no description the result is the
    // button text alone when manualUrl is present, or null when it is not. getSettingsConfig turns
    // that null into "".
    return { jsonViewModel, field ->
        jsonViewModel.getAsStringNonEmpty(field)?.let { message ->
            if (jsonViewModel.getAsStringNonEmpty("manualUrl") != null) {
                "$message\n$manuallyText"
            } else {
                // With no "manualUrl", the description is returned unchanged and no button text is
                // appended.
                message
            }
        } ?: jsonViewModel.takeIf {
            // This branch is reached only when the description field is missing or empty, so the
            // button text is then shown on its own only if "manualUrl" is present.
            it.getAsStringNonEmpty("manualUrl") != null
        }?.let { manuallyText }
    }
}
