package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

/**
 * Action переключателя группировки уведомлений.
 */
object NotificationGroupAction : NotificationSettingsToggleAction()
