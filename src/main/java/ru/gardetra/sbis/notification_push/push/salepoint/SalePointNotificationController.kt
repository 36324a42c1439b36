package ru.gardetra.sbis.notification_push.push.salepoint

import android.content.Context

import androidx.core.app.NotificationCompat

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Класс, отвечающий за работу с пуш-уведомлениями об обновлении по оборудованию в рабочем зале.
 *
 * @param context контекст приложения
 * @param intentProviderFactory фабрика интентов, дающая интент для перехода по нажатию на уведомление
 */
internal class SalePointNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), intentProviderFactory) {

    /**
     * Uses the shared universal plurals key. A change to that resource also affects every other
     * controller that uses it.
     */
    override fun getPluralsTitleRes() = R.plurals.notification_universal

    /**
     * The base may return null. Then null passes through untouched, and the style below is applied
     * only to notifications the base actually built.
     */
    override fun createSingleNotification(data: NotificationPushData, requestCode: Int) =
        super.createSingleNotification(data, requestCode)?.apply {
            // Set after the base has filled the builder, so it replaces any style the base set.
            // The expanded view can then show long text.
            builder.setStyle(NotificationCompat.BigTextStyle())
        }

    /**
     * Returns false, so equipment updates are not grouped and each push is shown on its own.
     */
    override fun needToGroup() = false
}
