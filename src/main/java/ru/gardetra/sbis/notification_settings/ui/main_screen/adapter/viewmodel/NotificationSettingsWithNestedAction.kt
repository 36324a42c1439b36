package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import ru.gardetra.sbis.notification_settings.data.NotificationSettingsAction

/**
 * Action перехода к вложенным настройкам уведомлений.
 */
abstract class NotificationSettingsWithNestedAction : NotificationSettingsAction()
