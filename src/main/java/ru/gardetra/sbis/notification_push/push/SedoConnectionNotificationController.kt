/*
 * A push controller on BaseNotificationPushController with a new NotificationPushDataFactory;
 * needToGroup returns false, so it returns 0 instead of a plural title.
 */
package ru.gardetra.sbis.notification_push.push

import android.content.Context

class SedoConnectionNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {
    override fun getPluralsTitleRes(): Int = 0 // Нет группировки

    override fun needToGroup(): Boolean = false // Нет группировки
}
