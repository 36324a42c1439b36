package ru.gardetra.sbis.notification_push.push

import android.content.Context
import ru.gardetra.sbis.notification_push.R

/**
 * Контроллер для обработки пуш-уведомлений "Вам назначена работа в ПУ и каталог"
 *
 * Дополнительных обработок не требуется
 */
internal class AccountingNeedToExecuteNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Only the plural title differs; intents, extras and grouping come unchanged from the base
     * controller.
     */
    override fun getPluralsTitleRes(): Int =
        R.plurals.notification_accounting_need_to_execute

}
