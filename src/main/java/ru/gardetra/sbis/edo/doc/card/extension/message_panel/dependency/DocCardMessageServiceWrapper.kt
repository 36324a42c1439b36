/*
 * Routes each message-panel operation either to the Communicator wrapper or to document-approval
 * handling, based on the panel mode read at call time. In SEND_MESSAGE mode every method forwards
 * its arguments unchanged. In SEND_APPROVAL mode drafts are not kept: loading gives a fresh empty
 * draft and saving completes at once. Sending goes to approvalRepository and is always reported as
 * a SendMessageResult whose status carries success or failure, so DocCardMessageResultHelper can
 * read the outcome from `status`. Editing, reading and emotions fall back to
 * SimpleMessageServiceWrapper in approval mode.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import io.reactivex.Completable
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.DraftMessage
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.MessageTextWithMentions
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.EditArguments
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper
import ru.gardetra.sbis.message_panel.decl.SendArguments
import ru.gardetra.sbis.message_panel.decl.SimpleMessageServiceWrapper
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обёртка над реализацией Коммуникатора.
 *
 * @param communicatorMessageServiceWrapper Экземпляр реализации Коммуникатора.
 * @param provideMessagePanelMode Функция получения текущего режима работы панели ввода.
 * @param approvalRepository Источник данных для отправки документа на согласование.
 * @param docExtId ИД документа
 */
internal class DocCardMessageServiceWrapper(
    private val communicatorMessageServiceWrapper: MessageServiceWrapper<MessageResult, SendMessageResult, CommunicatorDraftMessage>,
    private val provideMessagePanelMode: () -> DocCardMessagePanelMode,
    private val approvalRepository: DocCardApprovalRepository,
    private val docExtId: String,
) : SimpleMessageServiceWrapper<MessageResult, SendMessageResult, CommunicatorDraftMessage>(), Feature {

    /**
     * Approval mode has no message to edit through the Communicator, so the base implementation is
     * used.
     */
    override fun edit(arguments: EditArguments): Single<out MessageResult> {
        return when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorMessageServiceWrapper.edit(arguments)
            DocCardMessagePanelMode.SEND_APPROVAL -> super.edit(arguments)
        }
    }

    override fun editMediaMessageEmotion(messageUuid: UUID, emotionCode: Int): Completable {
        return when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorMessageServiceWrapper.editMediaMessageEmotion(
                messageUuid,
                emotionCode
            )
            DocCardMessagePanelMode.SEND_APPROVAL -> super.editMediaMessageEmotion(messageUuid, emotionCode)
        }
    }

    /**
     * In approval mode themeUuid, documentUuid and clearDraft are ignored.
     */
    override fun loadDraft(
        themeUuid: UUID,
        documentUuid: UUID?,
        clearDraft: Boolean,
    ): Single<out CommunicatorDraftMessage> = when (provideMessagePanelMode()) {
        DocCardMessagePanelMode.SEND_MESSAGE -> {
            communicatorMessageServiceWrapper.loadDraft(themeUuid, documentUuid, clearDraft)
        }
        DocCardMessagePanelMode.SEND_APPROVAL -> {
            // A new random UUID is made on each call, so two loads in approval mode return drafts
            // with different ids and no saved content.
            Single.just(CommunicatorDraftMessage(DraftMessage(UUID.randomUUID()), null))
        }
    }

    override fun read(
        messageUuid: UUID,
        conversationUuid: UUID,
        documentUuid: UUID?,
    ): Single<out MessageResult> = when (provideMessagePanelMode()) {
        DocCardMessagePanelMode.SEND_MESSAGE -> {
            communicatorMessageServiceWrapper.read(messageUuid, conversationUuid, documentUuid)
        }
        DocCardMessagePanelMode.SEND_APPROVAL -> super.read(messageUuid, conversationUuid, documentUuid)
    }

    override fun readText(messageUuid: UUID, conversation: UUID): Single<MessageTextWithMentions> {
        return when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorMessageServiceWrapper.readText(
                messageUuid,
                conversation
            )
            DocCardMessagePanelMode.SEND_APPROVAL -> super.readText(messageUuid, conversation)
        }
    }

    /**
     * In approval mode nothing is written, so text typed while sending for approval is not kept as
     * a draft by this wrapper.
     */
    override fun saveDraft(draft: DraftArguments): Completable {
        return when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorMessageServiceWrapper.saveDraft(draft)
            DocCardMessagePanelMode.SEND_APPROVAL -> Completable.complete()
        }
    }

    override fun send(arguments: SendArguments): Single<out SendMessageResult> {
        return when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorMessageServiceWrapper.send(arguments)
            // The recipients and text come from the panel's arguments and the document id from the
            // constructor. A null text is sent as an empty string, so a text of null becomes "".
            DocCardMessagePanelMode.SEND_APPROVAL -> approvalRepository
                .sendForApproval(arguments.recipientUuidList, arguments.text.orEmpty(), docExtId)
                .map { sent ->
                    // A false result from the approval call is handled as an error; true sets
                    // only the success status.
                    check(sent)
                    // On success only the status is set; no message UUID is filled in here.
                    SendMessageResult(
                        status = CommandStatus(ErrorCode.SUCCESS),
                    )
                }
                .onErrorReturn {
                    // Any upstream error is converted to OTHER_ERROR, including the
                    // IllegalStateException that check(false) throws with the message "Check
                    // failed.". The throwable's message is used, or its localizedMessage when
                    // message is null. As a result, the returned Single does not fail in approval
                    // mode.
                    SendMessageResult(
                        null,
                        null,
                        CommandStatus(ErrorCode.OTHER_ERROR, it.message ?: it.localizedMessage),
                    )
                }
        }
    }
}
