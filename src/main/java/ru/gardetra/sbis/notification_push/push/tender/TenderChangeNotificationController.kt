/*
 * Shows pushes about tender changes through BaseNotificationPushController with the shared
 * NotificationPushDataFactory, supplying only its own plurals title resource.
 */
package ru.gardetra.sbis.notification_push.push.tender

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * The constructor is internal, so only this module creates the controller; a null intent provider
 * factory is passed to the base class unchanged.
 */
class TenderChangeNotificationController internal constructor(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_tender_changes
    }
}
