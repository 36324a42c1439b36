package ru.gardetra.sbis.deeplink

/**
 * Дело, которое нужно выполнить после получения push-уведомлений: открыть уведомления их типов.
 *
 * @property handlePushAction типы push-уведомлений.
 */
open class HandlePushNotificationDeeplinkAction(
    val handlePushAction: Set<Int>
) : NotificationsDeeplinkAction
