/*
 * Declares the conversion of basic settings, which may be null, into the screen model of toolbar
 * and item list.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper

import ru.gardetra.sbis.notices.settings.generated.BasicSettings
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM

/**
 * Маппер основных настроек уведомлений в модель экрана.
 */
internal interface NotificationBaseSettingsMapper {

    /**
     * Called as mapper(basicSettings); it must return a screen model even for null input.
     */
    operator fun invoke(basicSettings: BasicSettings?): NotificationSettingsScreenVM
}
