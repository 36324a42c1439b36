/*
 * Handles the combined message-handling statistics pushes, reusing the base controller as it is:
 * the generic NotificationPushDataFactory parses each message, the optional intent provider
 * factory is passed through unchanged, and only the title resource differs.
 */
package ru.gardetra.sbis.notification_push.push.handling

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * [BaseNotificationPushController] для обработки пушей о объединенной статистики по обработке сообщений.
 */
class HandlingNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Returns a plurals resource for the title, so Android picks the plural form from a quantity.
     */
    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_handling
    }
}
