/*
 * Singleton toggle action that NotificationSettingsToggleVM maps to the video call view type.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

public object NotifyVideoCallAction : NotificationSettingsToggleAction()
