package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

/**
 * Action переключателя стабилизации push-уведомлений.
 */
object NotificationSettingsStablePushAction : NotificationSettingsToggleAction()
