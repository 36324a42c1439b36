package ru.gardetra.sbis.notification.push.salaryadvance

import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для push-уведомлений о досрочной выплате зарплаты.
 *
 * @param context                  контекст, необходим для создания пуша с уведомлением.
 * @param pushIntentProviderFactory фабрика интентов для нажатий на пуш и действий над пушем.
 */
class EarlySalaryAdvanceNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory,
) {

    /**
     * pushData is ignored. Every push of this type opens the main activity, and only
     * intentRequestCode varies between them.
     */
    public override fun createBaseIntentForSingle(
        pushData: NotificationPushData,
        intentRequestCode: Int,
    ) = pushIntentHelper.createMainActivityPendingIntent(contentCategory, intentRequestCode)

    override fun getPluralsTitleRes(): Int = R.plurals.notification_universal

    /**
     * Returns false for every push of this type, overriding the base grouping decision, so these
     * notifications are never grouped.
     */
    override fun needToGroup(): Boolean {
        return false
    }
}
