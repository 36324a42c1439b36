/*
 * Displays universal notification pushes through BaseNotificationPushController, which receives a
 * new NotificationPushDataFactory and the optional intent provider factory; only the plurals title
 * is chosen here.
 */
package ru.gardetra.sbis.notification_push.push.universal

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

class UniversalNotificationController internal constructor(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * VideoMonitoringNotificationController returns this same plurals resource, so editing it
     * changes both titles.
     */
    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_universal
    }
}
