/*
 * Builds a toolbar-only screen model for one notification type. Each of name, isOn and isBlocked
 * is taken from the loaded GroupSettings when available and otherwise from the preloaded
 * NotificationTypeData.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper

import ru.gardetra.sbis.notices.settings.generated.GroupSettings
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsToolbarModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/** См. [NotificationTypeSettingsMapper]. */
internal class NotificationTypeSettingsMapperImpl : NotificationTypeSettingsMapper {

    /**
     * If groupSettings is null, all three values come from typeData, so the toolbar matches the
     * preloaded type. No content list is passed in either case.
     */
    override fun invoke(
        groupSettings: GroupSettings?,
        typeData: NotificationTypeData
    ): NotificationSettingsScreenVM =
        NotificationSettingsScreenVM(
            NotificationSettingsToolbarModel(
                groupSettings?.name ?: typeData.name,
                groupSettings?.isOn ?: typeData.isOn,
                groupSettings?.isBlocked ?: typeData.isBlocked
            )
        )
}
