/*
 * Builds a TransferModel from a single-push deeplink action by parsing its notification UUID and
 * copying the send time, document fields and raw view model unchanged.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common

import ru.gardetra.sbis.deeplink.HandleSinglePushNotificationDeeplinkAction
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.action.TransferModel

/** @SelfDocumented */
fun HandleSinglePushNotificationDeeplinkAction.getTransferModel(): TransferModel? {
    val uuidString = notificationUUID
    // When parsing gives null, the function returns null without building a model, so callers must
    // handle a missing result.
    val uuid = NotificationUUID.fromString(uuidString) ?: return null
    return TransferModel(
        notificationUUID = uuid,
        sendTime = sendTime,
        documentUuid = documentUuid,
        documentId = documentId,
        sendDocumentId = sendDocumentId,
        rawViewModel = viewModel)
}
