package ru.gardetra.sbis.notification.push.servicecall

import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для push-уведомлений от Сервиса Звонков для Бизнеса.
 *
 * @param context                  контекст, нужен для создания пуша с уведомлением.
 * @param pushIntentProviderFactory фабрика интентов для нажатий на пуш и действий над пушем.
 */
class ServiceCallNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory,
) {

    /**
     * pushData is ignored. Every service call push opens the main activity, differing only by
     * intentRequestCode.
     */
    public override fun createBaseIntentForSingle(
        pushData: NotificationPushData,
        intentRequestCode: Int
    ) = pushIntentHelper.createMainActivityPendingIntent(contentCategory, intentRequestCode)

    /**
     * Return type is inferred as Int from the plurals resource id, so the title wording can follow
     * a count.
     */
    override fun getPluralsTitleRes() = R.plurals.notification_service_call
}
