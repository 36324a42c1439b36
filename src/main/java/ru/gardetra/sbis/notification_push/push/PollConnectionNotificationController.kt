/*
 * A push controller that reuses BaseNotificationPushController with a new
 * NotificationPushDataFactory and returns notification_poll as its plural title resource.
 */
package ru.gardetra.sbis.notification_push.push

import android.content.Context

import ru.gardetra.sbis.notification_push.R

class PollConnectionNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {
    override fun getPluralsTitleRes(): Int = R.plurals.notification_poll
}
