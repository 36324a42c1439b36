/*
 * Handles push notifications about payouts, using the shared base controller and the default
 * payload factory. A tap on a single notification always opens the main activity; the payload does
 * not affect the target. Only the plural title is specific to this type.
 */
package ru.gardetra.sbis.notification.push.payment

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Реализация обработчика вызовов для выплат.
 *
 * @constructor
 *
 * @param context контекст приложения
 * @param intentFactory реализация обработчика вызовов
 */
internal class PaymentNotificationController(
    context: Context,
    intentFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentFactory
) {

    /**
     * Ignores the payload; the PendingIntent depends only on the inherited content category and
     * the request code.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? =
        pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)

    /**
     * Plural title resource used for payout notifications.
     */
    override val pluralsTitleRes: Int
        get() = R.plurals.notification_payment
}
