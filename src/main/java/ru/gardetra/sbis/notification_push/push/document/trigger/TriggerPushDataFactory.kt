/*
 * Creates TriggerPushData and resolves docUid the same way as the task-on-control factory.
 */
package ru.gardetra.sbis.notification_push.push.document.trigger

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/** @SelfDocumented */
internal class TriggerPushDataFactory: PushDataFactory<TriggerPushData> {

    override fun create(message: PushNotificationMessage): TriggerPushData {
        return TriggerPushData(message).apply {
            // An empty or missing docDetails.docUid falls back to message.documentId, so docUid is
            // null only if documentId is null too.
            docUid = viewModel.optJSONObject("docDetails")?.optString("docUid")?.takeIf { it.isNotEmpty() } ?: message.documentId
        }
    }
}
