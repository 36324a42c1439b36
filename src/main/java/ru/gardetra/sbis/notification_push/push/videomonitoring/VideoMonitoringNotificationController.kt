/*
 * Shows video monitoring pushes through BaseNotificationPushController, reusing the universal
 * plurals title and answering the base class's grouping query with false.
 */
package ru.gardetra.sbis.notification_push.push.videomonitoring

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

class VideoMonitoringNotificationController internal constructor(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Shares R.plurals.notification_universal with UniversalNotificationController, so a change to
     * that resource alters the titles of both push types.
     */
    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_universal
    }

    override fun needToGroup(): Boolean {
        return false
    }
}
