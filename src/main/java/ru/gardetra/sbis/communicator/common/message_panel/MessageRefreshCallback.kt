/*
 * Finishes a server read started by MessagePanelMessageService.getMessage. It subscribes to the
 * controller's data-refreshed events as soon as it is constructed and waits for the event tagged
 * with its filter's requestId. It then rereads the message from the store and marks a
 * still-missing message as MESSAGE_ID_NOT_FOUND. Finally it unsubscribes and resumes the suspended
 * caller with the result.
 */
package ru.gardetra.sbis.communicator.common.message_panel

import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase
import ru.gardetra.sbis.platform.generated.Subscription

/** Callback получения данных. */
class MessageRefreshCallback(
    private val service: MessagePanelMessageService,
    private val filter: MessageFilter,
    private val continuation: Continuation<MessageResult?>,
    private val messageUuid: UUID,
    private val mpuc: MessagePanelUseCase
) : DataRefreshedMessageControllerCallback() {

    val subscription: Subscription = service.controller.dataRefreshed().subscribe(this)

    override fun onEvent(map: HashMap<String, String>) {
        // Events for other requests are ignored, so the caller stays suspended until its own
        // request_id comes back.
        if (map["request_id"] == filter.requestId) {
            val message = service.readMessage(messageUuid)
            if (message.data == null) {
                val environment = mpuc
                val status = message.status
                status.errorMessage = "Unable to read message with id $messageUuid" +
                        " in conversation ${environment.conversationUuid} by document ${environment.documentUuid}"
                status.errorCode = ErrorCode.MESSAGE_ID_NOT_FOUND
            }
            // The subscription is disabled before resuming, so a later event with the same id
            // cannot resume the continuation a second time, which would throw.
            subscription.disable()
            continuation.resume(message)
        }
    }
}
