/*
 * Push message model whose fields are parsed lazily from the message and its viewModel JSON, each
 * computed once on first access.
 */
package ru.gardetra.sbis.notification_push.push

import org.json.JSONObject
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Модель данных push-сообщения.
 */
open class NotificationPushData(message: PushNotificationMessage) : PushData(message) {

    /**
     * A missing or non-object viewModel becomes an empty JSONObject, so the fields below never see
     * null.
     */
    val viewModel: JSONObject by lazy { message.data.optJSONObject("viewModel") ?: JSONObject() }

    /**
     * Zero when the type key is absent.
     */
    val modelType: Int by lazy { viewModel.optInt("type") }

    /**
     * Тип уведомления, соответствующий типу push-сообщения.
     */
    val notificationType: NotificationType by lazy { message.type.toNotificationType()!! }

    val notificationUuid: NotificationUUID by lazy { NotificationUUID(message.notificationUuid, modelType) }

    /**
     * org.json returns an empty string for a missing webUrl, which is then passed to formatUrl.
     */
    val link: String? by lazy {
        UrlUtils.formatUrl(viewModel.optString("webUrl"))
    }

    /**
     * A null sendDocumentId becomes 0L; a non-numeric one makes toLong throw on first access.
     */
    open val transferData: TransferModel by lazy {
        TransferModel(
            notificationUUID = notificationUuid,
            sendTime = message.sendTime,
            documentId = message.documentId,
            documentUuid = message.documentId,
            sendDocumentId = message.sendDocumentId?.toLong() ?: 0L,
            rawViewModel = viewModel.toString()
        )
    }
}
