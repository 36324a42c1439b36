/*
 * Handles push notifications about licenses, using the shared controller base and the default
 * payload factory. A tap on a single notification always opens the main activity, with no target
 * taken from the payload. Grouping is switched off for this type.
 */
package ru.gardetra.sbis.notification.push.license

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Диспетчер push-уведомлений о лицензии.
 *
 * @constructor
 *
 * @param context контекст приложения
 * @param intentFactory реализация обработчика вызовов
 */
class LicenseNotificationController(
    context: Context,
    intentFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentFactory
) {

    /**
     * Uses the universal plural title rather than one specific to licenses.
     */
    override val pluralsTitleRes: Int
        get() = R.plurals.notification_universal

    /**
     * The payload is ignored; only the inherited content category and the request code shape the
     * PendingIntent.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? =
        pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)

    /**
     * Of the controllers shown here, this is the only one that overrides grouping.
     */
    override fun needToGroup(): Boolean = false
}
