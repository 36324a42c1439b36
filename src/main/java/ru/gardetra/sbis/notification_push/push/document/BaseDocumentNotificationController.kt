/*
 * Gates the single-card extras of document-bound push controllers. Extras come from the base
 * controller only when canOpenCard accepts the push data; otherwise null is returned. Subclasses
 * change this gate by overriding canOpenCard.
 */
package ru.gardetra.sbis.notification_push.push.document

import android.content.Context
import android.os.Bundle

import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory

/**
 * Базовый контроллер пуш-сообщений, содержащих в привязке идентификатор документа.
 *
 * @param APP_DATA тип данных из push-сообщения
 *
 * @see BaseNotificationPushController
 * @see NotificationPushData
 */
abstract class BaseDocumentNotificationController<APP_DATA: NotificationPushData> (
    context: Context,
    pushDataFactory: PushDataFactory<APP_DATA>,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<APP_DATA>(context, pushDataFactory, intentProviderFactory) {

    /**
     * canOpenCard is checked first, so an override that returns false suppresses the extras no
     * matter what the base would build.
     */
    override fun createSingleCardExtras(data: APP_DATA): Bundle? = if (canOpenCard(data)) {
        super.createSingleCardExtras(data)
    } else {
        null
    }

    /**
     * By default, a null or empty message.documentId gives false, and so no card extras.
     */
    open fun canOpenCard(data: APP_DATA) : Boolean = !data.message.documentId.isNullOrEmpty()
}
