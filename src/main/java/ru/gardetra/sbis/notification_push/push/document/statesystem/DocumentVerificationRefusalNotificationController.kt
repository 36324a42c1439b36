package ru.gardetra.sbis.notification_push.push.document.statesystem

import android.content.Context
import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/** Контроллер пуш-уведомлений об ошибке проверки документа в гос структурах. */
internal class DocumentVerificationRefusalNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /** @inheritDoc */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_state_system_verification_error
}
