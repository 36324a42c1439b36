package ru.gardetra.sbis.deeplink

/**
 * Дело, которое нужно выполнить для открытия экрана настроек уведомлений.
 */
data object NotificationSettingsDeeplinkAction : SerializableDeeplinkAction
