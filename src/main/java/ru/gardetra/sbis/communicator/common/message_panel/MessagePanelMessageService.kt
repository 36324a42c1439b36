/*
 * Serves the message panel by reading, fetching and sending messages through one
 * MessageController. getMessage first reads the local store through readMessage. If the message is
 * not there, it suspends, asks the controller to load that one message, and lets a
 * MessageRefreshCallback resume it when the refresh for that request arrives. send maps each panel
 * use case to a controller call: new and quoting messages are enqueued, while edits are applied
 * directly, and every result carries a CommandStatus.
 */
package ru.gardetra.sbis.communicator.common.message_panel

import java.util.UUID
import kotlin.coroutines.suspendCoroutine

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.decl.message.MessageService
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.EditMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.EmptyMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.QuoteMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.SendMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.ShareMessageUseCase

/** Реализация сервиса работы с сообщениями для MessagePanel. */
class MessagePanelMessageService : MessageService<MessageResult, SendMessageResult> {

    /**
     * Obtained on first access; MessageRefreshCallback also reaches the controller through this
     * property to subscribe to refresh events.
     */
    val controller: MessageController by lazy { MessageController.instance() }

    /** Попытаться получить сообщение из Контроллера по идентификатору. */
    internal fun readMessage(uuid: UUID): MessageResult {
        // The controller returns the message itself, or null when it is not found. The status
        // is always a fresh CommandStatus, so callers must check the data to tell whether the
        // message was found.
        val message = controller.read(uuid)
        return MessageResult(message, CommandStatus())
    }

    /** Получить сообщение по идентификатору, если его нет в БД, то получить с сервера. */
    override suspend fun getMessage(useCase: MessagePanelUseCase, messageUuid: UUID): MessageResult? {

        /** Блок чтения сообщения из БД. */
        val localReadMessage: () -> MessageResult? = { readMessage(messageUuid).takeIf { it.data != null } }

        /** Блок чтения сообщения с сервера. */
        val serverReadMessage: suspend () -> MessageResult? = {
            suspendCoroutine { continuation ->
                val filter = MessageFilter(useCase.conversationUuid!!).apply {
                    // Asks for a single message starting at messageUuid with the anchor included,
                    // so the page loaded is exactly the requested message;
                    // useCase.conversationUuid must be set, otherwise a NullPointerException is
                    // thrown before any request is made.
                    direction = QueryDirection.TO_NEWER
                    fromUuid = messageUuid
                    count = 1
                    includeAnchor = true
                    // The callback compares this tag with the request_id of each refresh event;
                    // for a message id u the tag is read(u).
                    requestId = "read($messageUuid)"
                }

                // Подписка на события сообщений.
                val callback = MessageRefreshCallback(
                    service = this,
                    filter = filter,
                    continuation = continuation,
                    messageUuid = messageUuid,
                    mpuc = useCase
                )
                // The callback subscribes in its constructor, so it is already listening when this
                // request is made; the list result itself is not used, and the callback rereads
                // the message from the store once the event arrives.
                controller.list(filter)
            }
        }


        // Блок чтения сообщения из БД по идентификатору.
        var message: MessageResult? = localReadMessage()
        // Если не получили, пробуем с сервера.
        if (message == null) {
            // Suspends until the callback resumes with the reread message, which carries
            // MESSAGE_ID_NOT_FOUND if the refresh did not store it.
            message = serverReadMessage()
        }

        return message
    }

    /** Получить текст сообщения по идентификатору. */
    override suspend fun getMessageText(messageUuid: UUID, fromMessageUuid: UUID): String? {
        return controller.getMessageText(messageUuid, fromMessageUuid, true).text
    }

    override suspend fun send(
        useCase: MessagePanelUseCase,
        message: String,
        attachments: List<UUID>
    ): SendMessageResult {
        // The cast requires a use case derived from AbstractMessagePanelUseCase; any other
        // implementation throws ClassCastException.
        return when (val panelUseCase = useCase as AbstractMessagePanelUseCase) {
            is SendMessageUseCase -> {
                // The SendMessageResult from the controller is returned as is.
                controller.enqueueMessage(
                    panelUseCase.conversationUuid,
                    panelUseCase.folderUuid,
                    message,
                    panelUseCase.documentUuid,
                    attachments.asArrayList(),
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
            is EditMessageUseCase -> {
                // Edits are not enqueued: the result is built here from the conversation, the
                // edited message id and the status of the edit response.
                val response = controller.editMessage(panelUseCase.editingMessageUuid, message)
                SendMessageResult(panelUseCase.conversationUuid, panelUseCase.editingMessageUuid, response.status)
            }
            is QuoteMessageUseCase -> {
                // Same call as for sending, except that the quoted message id goes in the eighth
                // argument.
                controller.enqueueMessage(
                    panelUseCase.conversationUuid,
                    panelUseCase.folderUuid,
                    message,
                    panelUseCase.documentUuid,
                    attachments.asArrayList(),
                    null,
                    null,
                    panelUseCase.quotingMessageUuid,
                    null,
                    null
                )
            }
            is ShareMessageUseCase -> {
                TODO()
            }
            // The empty use case has nothing to send, so calling send with it throws
            // IllegalStateException.
            EmptyMessageUseCase -> error("Unexpected method call")
        }
    }

}
