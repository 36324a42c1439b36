/*
 * Handles fund notifications with the generic push data and its own plural title. A tap on a
 * single notification always opens the main activity, whatever the push contains.
 */
package ru.gardetra.sbis.notification.push.fund

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер обработки пуш уведомлений о фондах
 */
internal class FundNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory
) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int = R.plurals.notification_funds

    override fun createBaseIntentForSingle(data: NotificationPushData, number: Int): PendingIntent {
        // data is not used here. The PendingIntent depends only on contentCategory and the
        // notification number.
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, number)
    }
}
