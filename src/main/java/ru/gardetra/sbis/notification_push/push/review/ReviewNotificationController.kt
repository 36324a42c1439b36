package ru.gardetra.sbis.notification_push.push.review

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Класс, отвечающий за работу с пуш-уведомлениями об активности по разделу Показать отзыв.
 *
 * @param context контекст приложения
 * @param intentProviderFactory фабрика интентов, дающая интент для перехода по нажатию на уведомление
 */
internal class ReviewNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), intentProviderFactory) {

    /**
     * Reviews use their own plurals key, so title wording follows the quantity rules for the
     * count. With no other override, grouping and building follow the base class.
     */
    override fun getPluralsTitleRes() = R.plurals.notification_review
}
