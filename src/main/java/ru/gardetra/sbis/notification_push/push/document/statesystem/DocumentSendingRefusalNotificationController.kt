package ru.gardetra.sbis.notification_push.push.document.statesystem

import android.content.Context
import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/** Контроллер пуш-уведомлений об ошибке отправки документа в гос структуры. */
internal class DocumentSendingRefusalNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /** @inheritDoc */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_state_system_sending_error
}
