/*
 * Builds the main notification settings screen model from BasicSettings. The toolbar always gets
 * the same localized title. When the settings are absent, only that toolbar is produced, and when
 * notifications are off the content list is empty. Otherwise the rows go in a fixed order: an
 * optional video call toggle, the notify time interval row, the grouping toggle, and in debug
 * builds a push stabilization toggle if that feature was supplied. Each row carries an action
 * object that tells which setting it belongs to.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.notices.settings.generated.BasicSettings
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationGroupAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsNotifyIntervalAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsStablePushAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotifyVideoCallAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsToolbarModel
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyTime
import ru.gardetra.sbis.pushnotification.StabilizationFeature
import ru.gardetra.sbis.design.R as DesignR

/** См. [NotificationBaseSettingsMapper]. */
internal class NotificationBaseSettingsMapperImpl(
    private val context: Context,
    private val stabilizationFeature: StabilizationFeature?
) : NotificationBaseSettingsMapper {

    /**
     * Read from resources on first use and then reused for every screen this instance maps.
     */
    private val title by lazy { context.getString(R.string.notification_settings_title) }

    /**
     * Null settings give a toolbar with only the title and no content argument. For loaded
     * settings, isOn fills isEnabled, but isBlocked is never set by this mapper.
     */
    override fun invoke(basicSettings: BasicSettings?): NotificationSettingsScreenVM =
        if (basicSettings == null) NotificationSettingsScreenVM(
            NotificationSettingsToolbarModel(title)
        )
        else NotificationSettingsScreenVM(
            NotificationSettingsToolbarModel(title, basicSettings.isOn),
            mapContent(basicSettings)
        )

    /** Создание модели содержимого экрана. */
    private fun mapContent(settings: BasicSettings): List<UniversalBindingItem> =
        if (!settings.isOn) emptyList()
        else mutableListOf<UniversalBindingItem>().apply {
            // The video call row comes first and is added only when videocallSettings is present,
            // because configureVideoCallVM returns null otherwise.
            configureVideoCallVM(settings)?.let { add(it) }
            // The interval row shows the prepared interval string. Its action holds notifyDays and
            // a NotifyTime built from the interval start and end, so it carries the current
            // values.
            add(configureTimeIntervalVM(settings))
            // The grouping toggle is always present while notifications are on, and its state is
            // isGrouped.
            add(configureGroupVM(settings))
            // The stabilization toggle is limited to debug builds, so release builds never show
            // it.
            if (AppConfig.isDebug()) {
                // Skipped when no StabilizationFeature was injected. Its checked state comes from
                // the feature itself, not from BasicSettings.
                stabilizationFeature?.let { add(configureStabilizationVM(it)) }
            }
        }

    /** Подготовка модели для группировки уведомлений. */
    private fun configureGroupVM(settings: BasicSettings) =
        NotificationSettingsToggleVM(
            settings.isGrouped,
            context.getString(R.string.notification_settings_group_action_title),
            action = NotificationGroupAction
        )

    /** Подготовка модели для переключателя стабилизации push-уведомлений. */
    private fun configureStabilizationVM(stabilizationFeature: StabilizationFeature) =
        NotificationSettingsToggleVM(
            stabilizationFeature.isEnabled,
            context.getString(R.string.notification_settings_stable_push_title),
            action = NotificationSettingsStablePushAction
        )

    /** Подготовка модели для интервала времени. */
    private fun configureTimeIntervalVM(settings: BasicSettings) =
        NotificationSettingsTimeIntervalVM(
            settings.notifyIntervalString,
            action = NotificationSettingsNotifyIntervalAction(
                NotifyInterval(
                    settings.notifyDays,
                    NotifyTime.fromValues(
                        settings.notifyInterval.start,
                        settings.notifyInterval.end
                    )
                )
            )
        )

    /** Подготовка модели для настройки уведомлений о входящих звонках. */
    private fun configureVideoCallVM(settings: BasicSettings) =
        settings.videocallSettings?.let {
            // Unlike the grouping and stabilization toggles, this subtitle is the call interval
            // string and the title uses the secondary text colour.
            NotificationSettingsToggleVM(
                it.isOn,
                it.notifyIntervalString,
                activeTitleColorAttr = DesignR.attr.secondaryTextColor,
                action = NotifyVideoCallAction
            )
        }
}
