package ru.gardetra.sbis.notification_push.push.telephony

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Класс реализующий оповещения об уведомлениях новой телефонии.
 *
 * @param context              - локальный контекст приложения
 * @param intentProviderFactory - утилита для формирования контент-интенто для переходов из пушей
 */
class TelephonyNotificationController internal constructor(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * The title comes from a plurals resource, so its wording varies with the quantity it is
     * formatted for. Only this resource sets telephony pushes apart from the other controllers
     * here.
     */
    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_telephony
    }
}
