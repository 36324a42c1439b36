package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager

/**
 * Аргументы обработки [Intent] секции типов уведомлений.
 */
internal data class NotificationSettingsTypeSectionIntentArgs(
    val executor: NotificationSettingsTypeSectionExecutor,
    val settingsManager: NotificationSettingsManager,
)
