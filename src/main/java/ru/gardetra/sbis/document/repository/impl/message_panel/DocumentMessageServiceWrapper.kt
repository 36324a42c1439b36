/*
 * Routes each message-panel operation by the mode that provideMessagePanelMode returns, asking for
 * it again on every call, so a mode change applies from the next operation. In SEND_MESSAGE mode
 * calls go to the communicator wrapper, and its results are wrapped into the document result
 * types. In any other mode they fall back to the base class, return an empty draft, skip saving,
 * or send for approval. Sending for approval needs docExtId to be set before send is called. Its
 * failures arrive as a result with an error status, not as stream errors.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.MessageTextWithMentions
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.IDocFace
import ru.gardetra.sbis.document.decl.message_panel.DocumentDraftMessage
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageResult
import ru.gardetra.sbis.document.decl.message_panel.DocumentSendMessageResult
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.EditArguments
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper
import ru.gardetra.sbis.message_panel.decl.SendArguments
import ru.gardetra.sbis.message_panel.decl.SimpleMessageServiceWrapper
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Специфичная для СБИС реализация SimpleMessageServiceWrapper interface для работы c сообщениями.
 * Оборачивает MessageServiceWrapper и справляется с различным поведением MessagePanel в зависимости от режима
 * Если режим SEND_MESSAGE то обычная логика работы с сообщениями через CommunicatorMessageServiceWrapper
 * В остальных режимах:
 *  - отправка меняется на отправку на согласование
 *  - сохранение черновика не выполняется, загружается пустой черновик
 */
class DocumentMessageServiceWrapper(
        private val communicatorMessageServiceWrapper: MessageServiceWrapper<MessageResult, SendMessageResult, CommunicatorDraftMessage>,
        private val sendForApproval: (docExtId: String, face: DocFace, comment: String) -> Boolean,
        private val provideMessagePanelMode: () -> MessagePanelMode
) : SimpleMessageServiceWrapper<DocumentMessageResult, DocumentSendMessageResult, DocumentDraftMessage>(), Feature {

    /**
     * Ид документа. Обязательное поле для отправки на согласование
     */
    var docExtId = ""

    override fun edit(arguments: EditArguments): Single<out DocumentMessageResult> {
        if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            // The communicator result is wrapped by constructor reference so callers receive the
            // document result type; in other modes the base class implementation decides the
            // outcome.
            return communicatorMessageServiceWrapper.edit(arguments).map(::DocumentMessageResultImpl)
        }
        return super.edit(arguments)
    }

    override fun editMediaMessageEmotion(messageUuid: UUID, emotionCode: Int): Completable {
        if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            // Passed through unchanged, since a Completable carries no result that needs wrapping.
            return communicatorMessageServiceWrapper.editMediaMessageEmotion(messageUuid, emotionCode)
        }
        return super.editMediaMessageEmotion(messageUuid, emotionCode)
    }

    override fun loadDraft(themeUuid: UUID, documentUuid: UUID?, clearDraft: Boolean): Single<out DocumentDraftMessage> {
        if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            return communicatorMessageServiceWrapper.loadDraft(themeUuid, documentUuid, clearDraft)
                    .map(::DocumentDraftMessageImpl)
        }
        // The communicator is not asked at all here, so themeUuid, documentUuid and clearDraft are
        // ignored and every call yields a new default draft.
        return Single.just(DocumentDraftMessageImpl())
    }

    override fun read(messageUuid: UUID, conversationUuid: UUID, documentUuid: UUID?): Single<out DocumentMessageResult> {
        if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            return communicatorMessageServiceWrapper.read(messageUuid, conversationUuid, documentUuid).map(::DocumentMessageResultImpl)
        }
        return super.read(messageUuid, conversationUuid, documentUuid)
    }

    override fun readText(messageUuid: UUID, conversation: UUID): Single<MessageTextWithMentions> {
        if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            // The text type is shared with the communicator, so no wrapping is needed.
            return communicatorMessageServiceWrapper.readText(messageUuid, conversation)
        }
        return super.readText(messageUuid, conversation)
    }

    override fun saveDraft(draft: DraftArguments): Completable {
        if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            return communicatorMessageServiceWrapper.saveDraft(draft)
        }
        // Completing at once lets the panel's save flow finish while nothing is stored, which
        // matches the empty draft that loadDraft returns in these modes.
        return Completable.complete()
    }

    override fun send(arguments: SendArguments): Single<out DocumentSendMessageResult> {
        if (provideMessagePanelMode() == MessagePanelMode.SEND_MESSAGE) {
            return communicatorMessageServiceWrapper.send(arguments).map(::DocumentSendMessageResultImpl)
        }

        // Checked before the face lookup, so a missing id gives an error result without calling
        // sendForApproval.
        if (docExtId.isEmpty()) {
            return getSendErrorSingle("Need to set docExtId property")
        }
        // Only the first recipient is used to resolve the face, and a null read is turned into an
        // error result.
        val docFace = IDocFace.instance().read(arguments.recipientUuidList.first()) ?: return getSendErrorSingle("Cannot find face")

        // fromCallable defers the approval call until subscription, and any exception it throws
        // reaches onErrorReturn below.
        return Single.fromCallable {
            // A null text is sent as an empty comment.
            sendForApproval(docExtId, docFace, arguments.text ?: "")
        }.map { sent ->
            // A false result means nothing was sent, so it is handled as an error.
            check(sent)
            DocumentSendMessageResultImpl(SendMessageResult())
        }.onErrorReturn {
            DocumentSendMessageResultImpl(SendMessageResult(
                    status = CommandStatus(ErrorCode.OTHER_ERROR, it.message
                            ?: it.localizedMessage)))
        }
    }

    /**
     * Builds an already-completed error result for checks that fail before the approval call is
     * made.
     */
    private fun getSendErrorSingle(message: String): Single<DocumentSendMessageResultImpl> =
            Single.just(DocumentSendMessageResultImpl(SendMessageResult(
                    status = CommandStatus(ErrorCode.OTHER_ERROR, message))))
}
