/*
 * Sets up the shared push-notification controller for problem-employee notifications. It passes a
 * new NotificationPushDataFactory and the nullable intent provider factory to the base class, and
 * it overrides both the title resource and single-notification building. Each single notification
 * the base class builds is then given an expandable big-text style.
 */
package ru.gardetra.sbis.notification_push.push.problememployee

import android.content.Context

import androidx.core.app.NotificationCompat

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Контроллер уведомлений по проблемным сотрудникам.
 */
internal class ProblemEmployeeNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Returns the plurals resource for the problem-employee notification title.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_problem_employees

    /**
     * Builds a single notification through the base class and then adds a big-text style to it;
     * the base class keeps all other settings.
     */
    override fun createSingleNotification(
        data: NotificationPushData,
        requestCode: Int
    ): PushNotification? {
        // If the base class returns null, the safe call skips apply and the null is passed on
        // unchanged, so no style is set.
        return super.createSingleNotification(data, requestCode)?.apply {
            // BigTextStyle shows the full message text when the notification is expanded, instead
            // of only the single collapsed line.
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.message.message))
        }
    }
}
