/*
 * Sets up the shared push-notification controller for incentive notifications, passing a new
 * NotificationPushDataFactory and the nullable intent provider factory upward. The class is open,
 * so subclasses can change its behavior further; here it only sets the title resource.
 */
package ru.gardetra.sbis.notification_push.push.motivation

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Контроллер для пуш-уведомлений появления информации о вознаграждении
 */
internal open class IncentiveNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Returns the plurals resource for the incentive notification title; subclasses of this open
     * class may override it again.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_incentive
}
