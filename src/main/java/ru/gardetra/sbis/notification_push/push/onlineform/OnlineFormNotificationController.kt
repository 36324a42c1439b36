/*
 * Sets up the shared push-notification controller for online-form notifications. A new
 * NotificationPushDataFactory and the nullable intent provider factory go to the base class, and
 * only the title resource is overridden.
 */
package ru.gardetra.sbis.notification_push.push.onlineform

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Контроллер уведомлений об онлайн формах
 */
internal class OnlineFormNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Returns the plurals resource for the online-form notification title, whose wording can vary
     * with a quantity.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_online_forms
}
