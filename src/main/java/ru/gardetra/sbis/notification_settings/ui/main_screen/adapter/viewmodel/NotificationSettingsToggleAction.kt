package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import ru.gardetra.sbis.notification_settings.data.NotificationSettingsAction

/**
 * Action переключателя в настройках уведомлений.
 */
abstract class NotificationSettingsToggleAction : NotificationSettingsAction()
