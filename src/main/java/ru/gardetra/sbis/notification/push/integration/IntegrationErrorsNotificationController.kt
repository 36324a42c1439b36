/*
 * Shows integration error notifications using generic push data. It passes no intent provider
 * factory, and a tap always opens the main activity.
 */
package ru.gardetra.sbis.notification.push.integration

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory

/**
 * The base controller receives null as its PushIntentProviderFactory. Taps here do not depend on
 * one.
 */
internal class IntegrationErrorsNotificationController(
    context: Context
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    null
) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int = R.plurals.notification_integration_errors

    override fun createBaseIntentForSingle(data: NotificationPushData, number: Int): PendingIntent? {
        // data is ignored, so every single notification leads to the same main-activity target for
        // its number.
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, number)
    }

}
