package ru.gardetra.sbis.notification_push.push.tender

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Класс отображения пушей для событий на торговой площадке
 * @param context - окружение
 * @param intentProviderFactory - фабрика для вычисления интента исполняемого из пуша
 */
class TradingFloorNotificationController internal constructor(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * needToGroup is not overridden, so trading floor events keep the base controller's default
     * grouping. Only the plurals title resource is specific to this controller.
     */
    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_trading_floor
    }
}
