package ru.gardetra.sbis.notification_push.push.sms

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Класс, отвечающий за работу с пуш-уведомлениями об активности по разделу SMS Информирование. Системные сообщения
 * отображаются по очереди.
 *
 * @param context контекст приложения
 * @param intentProviderFactory фабрика интентов, дающая интент для перехода по нажатию на уведомление
 */
internal class SmsInformingNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), intentProviderFactory) {

    /**
     * Uses the shared universal plurals key. Changing that resource also changes the titles of the
     * other controllers using it.
     */
    override fun getPluralsTitleRes() = R.plurals.notification_universal

    /**
     * If the base returns null, null is returned and the flag below is never set.
     */
    override fun createSingleNotification(data: NotificationPushData, requestCode: Int) =
        super.createSingleNotification(data, requestCode)?.apply {
            // Assigned inside apply after the base returns, so it overrides whatever value the
            // base gave this notification.
            isGuaranteed = true
        }

    /**
     * Returns false so messages are not grouped. This matches the class doc: system messages are
     * shown one after another.
     */
    override fun needToGroup() = false
}
