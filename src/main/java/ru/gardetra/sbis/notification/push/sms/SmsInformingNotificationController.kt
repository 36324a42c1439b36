/*
 * Controller for SMS-informing pushes that shares the signature-request setup: a tap opens the
 * main activity, notifications are not grouped, and the title uses the universal plural resource.
 * It differs in one step: it sets isGuaranteed to true on every single notification the base class
 * creates.
 */
package ru.gardetra.sbis.notification.push.sms

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.notification.PushNotification

internal class SmsInformingNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory
) {

    override fun createBaseIntentForSingle(
        pushData: NotificationPushData,
        messageId: Int
    ): PendingIntent? {
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, messageId)
    }

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_universal
    }

    /**
     * Constant false, the same for every SMS push regardless of its data.
     */
    override fun needToGroup(): Boolean {
        return false
    }

    override fun createSingleNotification(
        pushData: NotificationPushData,
        messageId: Int
    ): PushNotification? {
        // If super returns null, the flag is never set and null goes back to the caller.
        return super.createSingleNotification(pushData, messageId)?.apply {
            // This is set after the base class has built the notification, so any value super
            // chose is replaced.
            isGuaranteed = true
        }
    }
}
