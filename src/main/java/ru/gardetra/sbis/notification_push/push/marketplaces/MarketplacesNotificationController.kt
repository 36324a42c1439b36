/*
 * Sets up the shared push-notification controller for marketplace notifications. It hands a new
 * NotificationPushDataFactory and the nullable intent provider factory to the base class and only
 * overrides the title resource.
 */
package ru.gardetra.sbis.notification_push.push.marketplaces

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Контроллер уведомлений о маркетплейсах.
 */
internal class MarketplacesNotificationController(
        context: Context,
        intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
        context,
        NotificationPushDataFactory(),
        intentProviderFactory
) {

    /**
     * Returns the plurals resource for the marketplace notification title, whose wording can vary
     * with a quantity supplied by the base class.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_marketplaces
}
