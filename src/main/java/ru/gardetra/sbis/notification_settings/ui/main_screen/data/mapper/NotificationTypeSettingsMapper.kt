/*
 * Declares how a group's settings, which may be null, combine with the type's data into the screen
 * model.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper

import ru.gardetra.sbis.notices.settings.generated.GroupSettings
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Маппер настроек типа уведомлений в модель экрана.
 */
internal interface NotificationTypeSettingsMapper {

    /**
     * Called as mapper(groupSettings, typeData). typeData is non-null even when groupSettings is
     * null, and a non-null screen model is required in return.
     */
    operator fun invoke(groupSettings: GroupSettings?, typeData: NotificationTypeData): NotificationSettingsScreenVM
}
