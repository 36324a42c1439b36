/*
 * Handles fund push notifications through a thin subclass of the base controller, which passes
 * along the generic push data factory and the optional intent provider factory and supplies only
 * its own title resource.
 */
package ru.gardetra.sbis.notification_push.push.fund

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

class FundNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Plurals resource for the title, so the wording is chosen by a quantity rather than being a
     * fixed string.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_funds

}
