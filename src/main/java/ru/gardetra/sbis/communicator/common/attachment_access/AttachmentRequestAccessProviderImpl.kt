/*
 * Asks the message controller to send an access request for an attachment file and maps its
 * command status to a success or failure result; the Rx form defers the same blocking call.
 */
package ru.gardetra.sbis.communicator.common.attachment_access

import io.reactivex.Single
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.decl.action.data.SendRightAccessRequestResult
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageController

/**
 * Запрос доступа к вложению сообщения через [MessageController].
 *
 * @param controllerProvider поставщик контроллера сообщений
 */
internal class AttachmentRequestAccessProviderImpl(
    private val controllerProvider: DependencyProvider<MessageController>
) : AttachmentRequestAccessProvider {

    override fun requestAccess(fileId: String): SendRightAccessRequestResult {
        val status = controllerProvider.get().sendAccessRequest(fileId)
        // Only ErrorCode.SUCCESS counts as success; any other code becomes Failure carrying the
        // status error message.
        return if (status.errorCode == ErrorCode.SUCCESS) {
            SendRightAccessRequestResult.Success
        } else {
            SendRightAccessRequestResult.Failure(status.errorMessage)
        }
    }

    /**
     * Runs on subscription, on the subscriber's scheduler; an exception from the controller goes
     * to onError.
     */
    override fun sendRightAccessRequest(fileId: String): Single<SendRightAccessRequestResult> =
        Single.fromCallable { requestAccess(fileId) }
}
