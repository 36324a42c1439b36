/*
 * Controller for signature-request pushes. Tapping a single notification always opens the main
 * activity, whatever the push data holds. The notifications are not grouped, and each single
 * notification the base class builds is given an expandable big-text style before it is returned.
 */
package ru.gardetra.sbis.notification.push.signature

import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.notification.PushNotification

internal class SignatureRequestNotificationController(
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
        // Fixed fallback target: the push data is not read. Only the controller's content category
        // and the message id are passed to the helper.
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, messageId)
    }

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_universal
    }

    override fun needToGroup(): Boolean {
        // Constant false, with no look at the push data, so the grouping setting is the same for
        // every signature request.
        return false
    }

    override fun createSingleNotification(
        pushData: NotificationPushData,
        messageId: Int
    ): PushNotification? {
        // Styling applies only when super returns a notification. A null result stays null, so
        // nothing is shown for that message.
        return super.createSingleNotification(pushData, messageId)?.apply {
            // BigTextStyle is the support library's expandable text layout. No bigText is set
            // here, so only the style changes.
            builder.setStyle(NotificationCompat.BigTextStyle())
        }
    }
}
