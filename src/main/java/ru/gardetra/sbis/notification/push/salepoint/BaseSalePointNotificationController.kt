/*
 * Shared base for the sale point controllers, which add nothing of their own. Every tap opens the
 * main activity, and the title uses the generic plural resource. Each notification gets big text
 * style, and grouping is switched off.
 */
package ru.gardetra.sbis.notification.push.salepoint

import android.content.Context

import androidx.core.app.NotificationCompat

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Базовый контроллер для уведомлений в рамках функциональности Торговых точек
 *
 * @param context                  контекст, необходим для создания пуша с уведомлением.
 * @param pushIntentProviderFactory фабрика интентов для нажатий/действий и удаления уведомлений.
 */
abstract class BaseSalePointNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory,
) {

    /**
     * The push data is ignored here; only the category and the request code shape the intent.
     */
    public override fun createBaseIntentForSingle(
        pushData: NotificationPushData,
        intentRequestCode: Int
    ) = pushIntentHelper.createMainActivityPendingIntent(contentCategory, intentRequestCode)

    override fun getPluralsTitleRes(): Int = R.plurals.notification_universal

    /**
     * Returns null whenever the base controller does, and the style change is then skipped.
     */
    public override fun createSingleNotification(
            pushData: NotificationPushData,
            requestCode: Int
    ): PushNotification? =
            super.createSingleNotification(pushData, requestCode)?.apply {
                // The style is applied to the builder after the base controller has built the
                // notification.
                builder.setStyle(NotificationCompat.BigTextStyle())
            }

    /**
     * Each sale point notification is posted on its own rather than merged into a group.
     */
    override fun needToGroup(): Boolean {
        return false
    }
}
