/*
 * Creates TaskOnControlPushData and fills in docUid from the view model.
 */
package ru.gardetra.sbis.notification_push.push.document.taskcontrol

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/** @SelfDocumented */
internal class TaskOnControlPushDataFactory : PushDataFactory<TaskOnControlPushData> {

    override fun create(message: PushNotificationMessage) = TaskOnControlPushData(message).apply {
        // Reads docDetails.docUid; a missing object or an empty string falls back to
        // message.documentId, e.g. docUid "" gives the documentId.
        docUid = viewModel.optJSONObject("docDetails")?.optString("docUid")?.takeIf { it.isNotEmpty() }
            ?: message.documentId
    }
}
