package ru.gardetra.sbis.notification.push.security

import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер уведомлений о безопасности.
 *
 * @param context                  контекст, нужен для создания пуша с уведомлением.
 * @param pushIntentProviderFactory фабрика интентов для нажатий на пуш и действий над пушем.
 */
class SecurityNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory,
) {

    /**
     * pushData is ignored. Every security push opens the main activity, differing only by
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
    override fun getPluralsTitleRes() = R.plurals.notification_push_security_title
}
