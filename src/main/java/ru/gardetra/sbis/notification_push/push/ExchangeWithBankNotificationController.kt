/*
 * Shows bank exchange pushes one per notification, with no grouping and no plural title resource,
 * and reuses the base intent handling.
 */
package ru.gardetra.sbis.notification_push.push

import android.content.Context

/**
 * Контроллер для пушей обмена с банком, отображаемых без группировки
 */
internal class ExchangeWithBankNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    override fun getPluralsTitleRes(): Int = 0

    override fun needToGroup(): Boolean = false
}
