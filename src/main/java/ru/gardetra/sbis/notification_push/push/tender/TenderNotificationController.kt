package ru.gardetra.sbis.notification_push.push.tender

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Класс отображения пушей для событий тендеров
 * @param context - окружение
 * @param intentProviderFactory - фабрика для вычисления интента исполняемого из пуша
 */
class TenderNotificationController internal constructor(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * The tender controllers share the same construction and grouping behaviour. The plurals
     * resource below is the only thing that gives tender event pushes a different title.
     */
    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_tender
    }
}
