package ru.gardetra.sbis.notification_push.push.tender

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Класс отображения пушей для результатов тендеров
 * @param context - окружение
 * @param intentProviderFactory - фабрика для вычисления интента исполняемого из пуша
 */
class TenderResultNotificationController internal constructor(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Tender results get their own plurals resource, so their titles can be reworded without
     * touching the tender event or tender change texts in this package.
     */
    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_tender_result
    }
}
