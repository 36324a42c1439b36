package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager

/**
 * Аргументы обработки [Intent] основной секции.
 */
internal data class NotificationSettingsMainSectionIntentArgs(
    val executor: MainSectionExecutor,
    val settingsManager: NotificationSettingsManager,
)
