/*
 * Shared base for the work-shift controllers. It parses pushes with the generic
 * NotificationPushDataFactory and sends every tap to the main activity, so subclasses only supply
 * their plural title resource.
 */
package ru.gardetra.sbis.notification.push.workshift

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Базовый контроллер уведомлений о дежурстве.
 *
 * @param context                контекст для доступа к ресурсам
 */
abstract class BaseWorkShiftNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), pushIntentProviderFactory) {

    /**
     * The push data is ignored. Only contentCategory and notificationId shape the PendingIntent,
     * so every work-shift notification opens the same screen.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, notificationId: Int): PendingIntent? {
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, notificationId)
    }
}
