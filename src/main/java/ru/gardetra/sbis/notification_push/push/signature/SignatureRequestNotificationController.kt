package ru.gardetra.sbis.notification_push.push.signature

import android.content.Context

import androidx.core.app.NotificationCompat

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Класс, отвечающий за работу с пуш-уведомлениями в разделе Запрос ЭП.
 *
 * @param context контекст приложения
 * @param intentProviderFactory фабрика интентов, дающая интент для перехода по нажатию на уведомление
 */
internal class SignatureRequestNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), intentProviderFactory) {

    /**
     * Uses the shared universal plurals key. Editing that resource changes the titles of every
     * controller that uses it.
     */
    override fun getPluralsTitleRes() = R.plurals.notification_universal

    /**
     * A null from the base is passed through as is. The style change below runs only when a
     * notification was actually created.
     */
    override fun createSingleNotification(data: NotificationPushData, requestCode: Int) =
        super.createSingleNotification(data, requestCode)?.apply {
            // Applied after the base configured the builder, so it replaces any earlier style.
            // This lets long request text expand.
            builder.setStyle(NotificationCompat.BigTextStyle())
        }

    /**
     * Returns false, so signature requests are not grouped and each one stays a separate
     * notification.
     */
    override fun needToGroup() = false
}
