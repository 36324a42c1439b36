/*
 * Builds push notifications about watched problem employees. Payloads are read with the default
 * factory. A tap opens the screen that the injected provider returns for the notification, always
 * with a back stack and never with the main-activity fallback. The single notification from the
 * base class is then given an expandable text style, so that the full message can be read.
 */
package ru.gardetra.sbis.notification.push.problememployee

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.info_decl.notification.ProblemEmployeeCardActivityProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Реализация обработчика вызовов для относящихся к наблюдаемым проблемным сотрудникам.
 *
 * @property provider [ProblemEmployeeCardActivityProvider] фичи с экраном работы с проблемным сотрудником
 *
 * @constructor
 *
 * @param intentFactory реализация обработчика вызовов
 */
internal class ProblemEmployeeNotificationController(
    context: Context,
    intentFactory: PushIntentProviderFactory?,
    private val provider: ProblemEmployeeCardActivityProvider
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentFactory
) {

    /**
     * Plural title resource used for problem-employee notifications.
     */
    override val pluralsTitleRes: Int
        get() = R.plurals.notification_problem_employees

    /**
     * Unlike the link-based controllers, this has no fallback branch: the provider's intent is
     * always used.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent {
        // The key combines the message's notificationUuid with the value of the PROBLEM_EMPLOYEE
        // sync type, so the provider gets both.
        val targetTask = provider.getProblemEmployeeCardActivityIntent(
            NotificationUUID(
                data.message.notificationUuid,
                NotificationSyncType.PROBLEM_EMPLOYEE.value
            )
        )
        // The provider's intent is not wrapped for mark-as-read before it gets a back stack.
        return pushIntentHelper.createIntentWithBackStack(targetTask, contentCategory, requestCode)
    }

    /**
     * Changes the style only when the base returns a notification; if super returns null, the safe
     * call passes null through unchanged.
     */
    override fun createSingleNotification(data: NotificationPushData, requestCode: Int): PushNotification? =
        super.createSingleNotification(data, requestCode)?.apply {
            // BigTextStyle lets the notification expand to show all of message.message instead of
            // a shortened single line.
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.message.message))
        }
}
