package ru.gardetra.sbis.deeplink

/**
 * Действие диплинка раздела уведомлений.
 */
interface NotificationsDeeplinkAction : SerializableDeeplinkAction
