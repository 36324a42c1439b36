package ru.gardetra.sbis.notification_settings.data

/**
 * Инкапсулирует объект типа [NotificationSettingsManager] для контейнера DI.
 */
class NotificationSettingsManagerProvider(
    internal val settingsManager: NotificationSettingsManager
)
