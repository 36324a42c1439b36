/*
 * Base for grouped notification push controllers. Subclasses supply the default tap intent for a
 * single push, and an optional provider factory can replace it for each message type. Showing a
 * push also depends on a stored preference that is read on every check.
 */
package ru.gardetra.sbis.notification.push

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory

internal abstract class BaseNotificationPushController<DATA : NotificationPushData>(
    context: Context,
    factory: PushDataFactory<DATA>,
    private val intentProviderFactory: PushIntentProviderFactory?
) : GroupedNotificationController<DATA>(context, factory) {

    override fun getContentCategory(): PushContentCategory = NotificationContentCategory()

    // Интент от провайдера для типа уведомления имеет приоритет над базовым
    final override fun createIntentForSingle(normalizedData: DATA, requestCode: Int): PendingIntent? =
        intentProviderFactory?.getPushIntentProvider(normalizedData.message.type)?.getIntent(normalizedData, requestCode)
            ?: createBaseIntentForSingle(normalizedData, requestCode)

    /**
     * Both the parent check and the stored preference must be true; subclasses that call super
     * keep this gate.
     */
    override fun needToShow(data: DATA): Boolean =
        super.needToShow(data) && SharedPreferencesUtils.getShowPushForNotificationTypes(context)

    /**
     * Called only when no provider factory is set, or when the factory gives no provider or intent
     * for the message type.
     */
    abstract fun createBaseIntentForSingle(normalizedData: DATA, requestCode: Int): PendingIntent?
}
