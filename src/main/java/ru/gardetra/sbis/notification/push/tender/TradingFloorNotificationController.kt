/*
 * Controller for trading-floor pushes. Every tap opens the notification card activity from
 * NotificationCardActivityProvider, with a back stack, and there is no main-activity fallback.
 * Grouping and single-notification building are left to the base class.
 */
package ru.gardetra.sbis.notification.push.tender

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для работы с push-уведомлениями Биржи
 *
 */
internal class TradingFloorNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val notificationCardActivityProvider: NotificationCardActivityProvider
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory
) {

    override fun createBaseIntentForSingle(
        pushData: NotificationPushData,
        messageId: Int
    ): PendingIntent? {
        // Unlike the tender controllers, documentId is not checked. A null value is passed to the
        // provider as is, together with the notification uuid and the full notificationType
        // object.
        val intent = notificationCardActivityProvider.getNotificationCardActivityIntent(
            pushData.notificationUuid,
            pushData.message.documentId,
            pushData.notificationType
        )
        // The provider's Intent is wrapped directly, so the result depends only on the provider
        // and the helper.
        return pushIntentHelper.createIntentWithBackStack(intent, contentCategory, messageId)
    }

    override fun getPluralsTitleRes(): Int {
        // Title plural resource for trading-floor notifications.
        return R.plurals.notification_trading_floor
    }
}
