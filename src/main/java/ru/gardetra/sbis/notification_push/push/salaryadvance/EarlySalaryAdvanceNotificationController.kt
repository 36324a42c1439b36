package ru.gardetra.sbis.notification_push.push.salaryadvance

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Класс, отвечающий за работу с пуш-уведомлениями об активности по разделу Аванс. Системные сообщения отображаются
 * по очереди
 *
 * @param context контекст приложения
 * @param intentProviderFactory фабрика интентов, дающая интент для перехода по нажатию на уведомление
 */
internal class EarlySalaryAdvanceNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), intentProviderFactory) {

    /**
     * Shares the universal plurals key with several other sections, so editing that resource
     * changes their titles too.
     */
    override fun getPluralsTitleRes() = R.plurals.notification_universal

    /**
     * Returns false so pushes here are not grouped. This matches the class doc: system messages
     * are shown one after another.
     */
    override fun needToGroup() = false
}
