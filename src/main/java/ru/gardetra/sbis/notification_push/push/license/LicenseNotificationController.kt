/*
 * Sets up the shared push-notification controller for license notifications with a new
 * NotificationPushDataFactory and the nullable intent provider factory. Of the controllers shown,
 * it is the only one that also overrides the grouping hook, besides choosing its title resource.
 */
package ru.gardetra.sbis.notification_push.push.license

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Контроллер уведомлений о лицензиях.
 */
internal class LicenseNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Returns false from the grouping hook, which every other controller shown leaves as
     * inherited, so changing it only affects license notifications.
     */
    override fun needToGroup(): Boolean = false

    /**
     * Supplies the title plurals resource; no other controller shown uses this resource id.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_universal
}
