/*
 * Sends a message by loading the attachments filed under the message uuid, logging every send
 * parameter, and then queueing the message through the message controller. All of this work runs
 * on the IO dispatcher. The controller and the attachment data source are each created lazily on
 * first use and then shared by all calls on this instance.
 */
package ru.gardetra.sbis.communicator.common.send_message

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.SendMessageResult

/** См. [SendMessageInteractor]. */
class SendMessageInteractorImpl : SendMessageInteractor {

    private val messageController by lazy { MessageController.instance() }
    private val attachmentDataSource by lazy { AttachmentDataSource.instance() }

    private fun getMessageAttachments(messageUUID: UUID): List<FileInfo> {
        // The filter has a single catalog id, the message uuid, so only attachments in that
        // catalog are returned, and the refresh result is passed back as is.
        val filter = AttachmentFilter().apply { catalogIds = arrayListOf(messageUUID) }
        return attachmentDataSource.refresh(filter).result
    }

    override suspend fun sendMessage(
        conversationUuid: UUID?,
        documentUuid: UUID?,
        messageUUID: UUID,
        messageText: String,
        recipients: List<UUID>,
        answeredMessageUuid: UUID?,
        serviceObject: JSONObject?
    ): SendMessageResult {
        // Moves the attachment query, the logging and the enqueue from the caller's dispatcher
        // onto Dispatchers.IO. The value of the last expression, the enqueue result, is what the
        // function returns.
        return withContext(Dispatchers.IO) {
            val attachments = getMessageAttachments(messageUUID)

            SendMessageLogger.logSendMessageInteractor(
                message = "convUuid: $conversationUuid, " +
                        "text: $messageText, " +
                        "docUuid: $documentUuid, " +
                        "recipients: $recipients, " +
                        "attachments: ${attachments.map { it.attachmentId }}, " +
                        "answered: $answeredMessageUuid, " +
                        "serviceObj: $serviceObject"
            )

            // The lists are converted with asArrayList before they are passed. The service object
            // is sent as its JSON text, or as null when it is absent.
            messageController.enqueueMessage(
                conversationUuid,
                null,
                messageText,
                documentUuid,
                recipients.asArrayList(),
                attachments.asArrayList(),
                null,
                null,
                answeredMessageUuid,
                serviceObject?.toString()
            )
        }
    }
}
