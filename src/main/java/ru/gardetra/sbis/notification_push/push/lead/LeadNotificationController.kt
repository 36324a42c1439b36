/*
 * Sets up the shared push-notification controller for lead notifications. It passes a new
 * NotificationPushDataFactory and the nullable intent provider factory to
 * BaseNotificationPushController, and only chooses the title resource.
 */
package ru.gardetra.sbis.notification_push.push.lead

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Контроллер уведомлений о ведении лидов.
 */
internal class LeadNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Returns the plurals resource for the lead notification title. A plurals resource lets the
     * wording change with a quantity, and the base class is where it is read.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_leads
}
