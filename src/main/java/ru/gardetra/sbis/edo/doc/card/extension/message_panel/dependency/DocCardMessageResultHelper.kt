/*
 * Answers the message panel's questions about message and send results, choosing the source by
 * reading the panel mode again on every call. In SEND_MESSAGE mode each override runs the matching
 * call with the Communicator helper as receiver. In SEND_APPROVAL mode error state and text come
 * from the result's `status`, and content and sender come from the base SimpleMessageResultHelper.
 * The mode function is the only state involved. If the mode changes between two calls about the
 * same result, the two answers can come from different sources.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import java.util.UUID

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.decl.SimpleMessageResultHelper
import ru.gardetra.sbis.persons.IPersonModel

/**
 * Хелпер отправки сообщения в карточке документа.
 *
 * @param communicatorMessageResultHelper Реализация хелпера Коммуникатора
 * @param provideMessagePanelMode Функция получения текущего режима работы панели ввода.
 */
internal class DocCardMessageResultHelper(
    private val communicatorMessageResultHelper: MessageResultHelper<in MessageResult, in SendMessageResult>,
    private val provideMessagePanelMode: () -> DocCardMessagePanelMode,
) : SimpleMessageResultHelper<MessageResult, SendMessageResult>() {

    /**
     * In approval mode the content is not read from the message; the base helper's behaviour is
     * used instead.
     */
    override fun getMessageContent(message: MessageResult): List<MessageContentItem> {
        return when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> with(communicatorMessageResultHelper) { getMessageContent(message) }
            DocCardMessagePanelMode.SEND_APPROVAL -> super.getMessageContent(message)
        }
    }

    /**
     * In approval mode the error text is taken as is from `status.errorMessage`, and no code check
     * is made first. Pair it with isResultError to know whether the text means anything.
     */
    override fun getResultError(message: MessageResult): String {
        return when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> with(communicatorMessageResultHelper) { getResultError(message) }
            DocCardMessagePanelMode.SEND_APPROVAL -> message.status.errorMessage
        }
    }

    /**
     * Only the Communicator path reads the sender from the message; approval mode falls back to
     * the base implementation.
     */
    override fun getSender(message: MessageResult): IPersonModel {
        return when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> with(communicatorMessageResultHelper) { getSender(message) }
            DocCardMessagePanelMode.SEND_APPROVAL -> super.getSender(message)
        }
    }

    /**
     * In approval mode the UUID is read straight from the send result. The result may carry none,
     * so callers must handle null.
     */
    override fun getSentMessageUuid(message: SendMessageResult): UUID? {
        return when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> with(communicatorMessageResultHelper) { getSentMessageUuid(message) }
            DocCardMessagePanelMode.SEND_APPROVAL -> message.messageUuid
        }
    }

    override fun getSentResultError(message: SendMessageResult): String = when (provideMessagePanelMode()) {
        DocCardMessagePanelMode.SEND_MESSAGE -> with(communicatorMessageResultHelper) { getSentResultError(message) }
        DocCardMessagePanelMode.SEND_APPROVAL -> message.status.errorMessage
    }

    /**
     * Approval-mode rule: only ErrorCode.SUCCESS counts as success. For example, a status of
     * OTHER_ERROR gives true.
     */
    override fun isResultError(message: MessageResult): Boolean {
        return when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> with(communicatorMessageResultHelper) { isResultError(message) }
            DocCardMessagePanelMode.SEND_APPROVAL -> message.status.errorCode != ErrorCode.SUCCESS
        }
    }

    /**
     * This matches the statuses built by DocCardMessageServiceWrapper.send in approval mode: its
     * success result reads false here, and its OTHER_ERROR fallback reads true, with the text
     * coming from getSentResultError.
     */
    override fun isSentResultError(message: SendMessageResult): Boolean = when (provideMessagePanelMode()) {
        DocCardMessagePanelMode.SEND_MESSAGE -> with(communicatorMessageResultHelper) { isSentResultError(message) }
        DocCardMessagePanelMode.SEND_APPROVAL -> message.status.errorCode != ErrorCode.SUCCESS
    }
}
