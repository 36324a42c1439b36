/*
 * Turns document message and send results into content, sender, sent UUID and error details for
 * the message panel. Each call reads the current panel mode from the provider. In SEND_MESSAGE
 * mode it treats data as a communicator result and hands it to the communicator helper. In other
 * modes it reads status and UUID from the result itself, or falls back to the base class.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import java.util.UUID

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageResult
import ru.gardetra.sbis.document.decl.message_panel.DocumentSendMessageResult
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.decl.SimpleMessageResultHelper
import ru.gardetra.sbis.persons.IPersonModel

/**
 * Модуль, содержащий данные для формирования результата отправки сообщения.
 * Обертка над [MessageResultHelper] для работы с [SendMessageResult] и [MessageResult].
 *
 * @param communicatorMessageResultHelper Базовый интерфейс.
 * @param provideMessagePanelMode провайдер [MessagePanelMode].
 *
 */
class DocumentMessageResultHelper(
    communicatorMessageResultHelper: MessageResultHelper<in MessageResult, in SendMessageResult>,
    private val provideMessagePanelMode: () -> MessagePanelMode
) : SimpleMessageResultHelper<DocumentMessageResult, DocumentSendMessageResult>() {

    /**
     * The constructor accepts an in-projected helper, and this cast pins it to its exact type
     * arguments. The cast is unchecked because generic arguments are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val communicatorMessageResultHelper =
        communicatorMessageResultHelper as MessageResultHelper<MessageResult, SendMessageResult>

    override fun getMessageContent(message: DocumentMessageResult): List<MessageContentItem> {
        // The safe cast gives null when data is absent or of another type. In SEND_MESSAGE mode
        // the later !! then throws, so data must be a MessageResult in that mode.
        val result = message.data as? MessageResult
        // The mode is read on every call, so switching it takes effect without rebuilding this
        // helper.
        return if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            communicatorMessageResultHelper.getMessageContent(result!!)
        } else {
            super.getMessageContent(message)
        }
    }

    override fun getResultError(message: DocumentMessageResult): String {
        val result = message.data as? MessageResult
        return if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            communicatorMessageResultHelper.getResultError(result!!)
        } else {
            // Outside SEND_MESSAGE mode the text comes straight from the result status, with an
            // empty fallback when data, status or message is missing.
            result?.status?.errorMessage ?: ""
        }
    }

    override fun getSender(message: DocumentMessageResult): IPersonModel {
        val result = message.data as? MessageResult
        return if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            communicatorMessageResultHelper.getSender(result!!)
        } else {
            super.getSender(message)
        }
    }


    override fun getSentMessageUuid(message: DocumentSendMessageResult): UUID? {
        val result = message.data as? SendMessageResult
        return if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            communicatorMessageResultHelper.getSentMessageUuid(result!!)
        } else {
            // Here a missing or wrongly typed result gives a null UUID instead of an exception.
            result?.messageUuid
        }
    }

    override fun getSentResultError(message: DocumentSendMessageResult): String {
        val result = message.data as? SendMessageResult
        return  if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            communicatorMessageResultHelper.getSentResultError(result!!)
        } else {
            result?.status?.errorMessage ?: ""
        }
    }

    override fun isResultError(message: DocumentMessageResult): Boolean {
        val result = message.data as? MessageResult
        return if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            communicatorMessageResultHelper.isResultError(result!!)
        } else {
            // A null result or status makes the left side null, which is not SUCCESS, so missing
            // data counts as an error. Only a SUCCESS code gives false.
            result?.status?.errorCode != ErrorCode.SUCCESS
        }
    }

    override fun isSentResultError(message: DocumentSendMessageResult): Boolean {
        val result = message.data as? SendMessageResult
        return if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            communicatorMessageResultHelper.isSentResultError(result!!)
        } else {
            result?.status?.errorCode != ErrorCode.SUCCESS
        }
    }
}
