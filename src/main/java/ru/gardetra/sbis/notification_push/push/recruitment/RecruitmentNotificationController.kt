package ru.gardetra.sbis.notification_push.push.recruitment

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Класс, отвечающий за работу с пуш-уведомлениями об активности по разделу Рекрутмент.
 *
 * @param context контекст приложения
 * @param intentProviderFactory фабрика интентов, дающая интент для перехода по нажатию на уведомление
 */
internal class RecruitmentNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), intentProviderFactory) {

    /**
     * Recruitment has its own plurals key, so title wording follows Android's quantity rules for
     * the count. Nothing else is overridden, so grouping and building stay as the base class does
     * them.
     */
    override fun getPluralsTitleRes() = R.plurals.notification_recruitment
}
