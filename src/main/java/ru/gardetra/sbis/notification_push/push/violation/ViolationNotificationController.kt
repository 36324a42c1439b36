/*
 * Shows violation pushes through BaseNotificationPushController with a title resource of 0 and
 * grouping turned off.
 */
package ru.gardetra.sbis.notification_push.push.violation

import android.content.Context

import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Unlike the other controllers, the whole class is internal here, not only its constructor.
 */
internal class ViolationNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), intentProviderFactory) {

    override fun getPluralsTitleRes(): Int {
        return 0
    }

    override fun needToGroup(): Boolean {
        return false
    }
}
