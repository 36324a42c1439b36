package ru.gardetra.sbis.notification_settings.ui.main_screen.data

import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**  Создает пустую шаблонную модель экрана [NotificationSettingsScreenVM] с настройками,
 * которые можно получить из [NotificationTypeData]
 *
 * @param typeData  модель с заранее загруженными данными о типе уведомлений
 *
 * @return          модель экрана
 */
internal fun emptyNotificationSettingsScreenVM(typeData: NotificationTypeData?): NotificationSettingsScreenVM {
    // With a null typeData the title is empty and both flags stay null, so the toolbar shows no
    // on/off or blocked state.
    val toolbarModel = NotificationSettingsToolbarModel(
        toolbarTitle = typeData?.name ?: "",
        isEnabled = typeData?.isOn,
        isBlocked = typeData?.isBlocked
    )
    return NotificationSettingsScreenVM(toolbarModel = toolbarModel)
}
