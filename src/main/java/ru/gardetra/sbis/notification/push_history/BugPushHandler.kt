/*
 * Turns an incoming push whose raw payload has a "Bug info" entry into a local notification that
 * shows that text and offers an action opening SendPushReportActivity. handle reads the entry,
 * wraps it in a ContentDecorator, builds the notification through PushBuildingHelper, adds the
 * expanded style and the action, and passes it to MultiPushNotifier. Pushes without that entry are
 * ignored.
 */
package ru.gardetra.sbis.notification.push_history

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import ru.gardetra.sbis.notification.push_history.ui.SendPushReportActivity
import ru.gardetra.sbis.pushnotification.controller.PushHandler
import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper
import ru.gardetra.sbis.pushnotification.controller.base.notifier.MultiPushNotifier
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.ContentDecorator
import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerExecutor
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Обработчик пушей, с кастомным контентом.
 */
class BugPushHandler(private val context: Context) : PushHandler {
    /**
     * Created once per handler and reused by every handle call.
     */
    private val notifier = MultiPushNotifier(context, BugPushHandler::class.java.name)
    private val pushBuildingHelper = PushBuildingHelper(context)
    private val pushIntentHelper = PushIntentHelper(context)

    /**
     * Builds the PendingIntent that the report action fires.
     */
    private fun sendReportIntent(): PendingIntent {
        val intent = Intent(context, SendPushReportActivity::class.java)
        // The flag is needed because the activity is started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The handler's hashCode is the request code, so every call on the same instance produces
        // an intent with the same request code.
        return pushIntentHelper.getUpdateCurrentActivityImmutable(hashCode(), intent)
    }

    /**
     * Wraps the report intent in a notification action button with an icon and a fixed label.
     */
    private fun sentReportAction(): NotificationCompat.Action {
        val intent = sendReportIntent()
        return NotificationCompat.Action.Builder(
            R.drawable.push_history_message_ic,
            "Сообщить об ошибке",
            intent
        )
            .build()
    }

    override fun handle(rawMessage: Map<String, String>, userMessage: PushNotificationMessage?) {
        // A message without the "Bug info" key returns here with nothing shown. userMessage is
        // never read.
        val bugInfo = rawMessage["Bug info"] ?: return

        val pushContent = ContentDecorator(
            "Произошла ошибка при обработке пуш-уведомления",
            "Ошибка при обработке пуш-уведомления",
            bugInfo
        )
        val notification = pushBuildingHelper.createSbisNotification(pushContent)
        // BigTextStyle lets the whole bugInfo text show when the notification is expanded, instead
        // of only the collapsed content line.
        notification.builder.setStyle(NotificationCompat.BigTextStyle().bigText(bugInfo))
        notification.builder.addAction(sentReportAction())

        // A new NotificationManagerExecutor is created for each notification.
        notifier.notify(NotificationManagerExecutor(context), notification)
    }
}
