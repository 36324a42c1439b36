/*
 * Sets up the shared push-notification controller for motivation notifications with a new
 * NotificationPushDataFactory and the nullable intent provider factory. The class is marked
 * @Deprecated, so Kotlin code that refers to it gets a compiler warning. It is open, and its only
 * change from the base class is the title resource.
 */
package ru.gardetra.sbis.notification_push.push.motivation

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Контроллер для пуш-уведомлений о мотивации
 */
@Deprecated("Обработчик устаревшего типа, будет удален после https://docs.example/opendoc.html?guid=5dddd835-11d1-43b1-b830-0b8d7e5df0e0&client=3")
internal open class MotivationNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Returns the plurals resource for the motivation notification title, whose text can change
     * with a quantity supplied by the base class.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_motivation
}
