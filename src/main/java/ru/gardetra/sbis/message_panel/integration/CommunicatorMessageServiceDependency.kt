/*
 * Adapts the Communicator MessageController to the panel's MessageServiceDependency through three
 * objects. serviceWrapper runs the controller calls, while messageResultHelper and
 * draftResultHelper read the returned MessageResult, SendMessageResult and
 * CommunicatorDraftMessage. Each wrapper operation is deferred with Single.fromCallable or
 * Completable.fromAction, so the controller is fetched from the DependencyProvider and called only
 * on subscription, and an exception thrown inside reaches the subscriber as an error. The helpers
 * count any status code other than ErrorCode.SUCCESS as a failure, and throwOnError applies the
 * same rule to emotion edits.
 */
package ru.gardetra.sbis.message_panel.integration

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.DraftMessage
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.MessageTextWithMentions
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.decl.EditArguments
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper
import ru.gardetra.sbis.message_panel.decl.SendArguments
import ru.gardetra.sbis.message_panel.model.QuoteContent
import ru.gardetra.sbis.persons.IPersonModel
import ru.gardetra.sbis.persons.PersonModel

/**
 * Сервис сообщений панели ввода на контроллере сообщений Коммуникатора.
 *
 * @param controller поставщик контроллера сообщений.
 */
class CommunicatorMessageServiceDependency(
    private val controller: DependencyProvider<MessageController>
) : MessageServiceDependency<MessageResult, SendMessageResult, CommunicatorDraftMessage> {

    override val serviceWrapper: MessageServiceWrapper<MessageResult, SendMessageResult, CommunicatorDraftMessage> =
        object : MessageServiceWrapper<MessageResult, SendMessageResult, CommunicatorDraftMessage> {

            override fun send(arguments: SendArguments): Single<out SendMessageResult> = Single.fromCallable {
                // The recipients are copied into a new ArrayList, so the controller never gets the
                // caller's list. A send whose status is not SUCCESS still arrives as a normal
                // Single value, and isSentResultError is where that failure is detected.
                controller.get().enqueueMessage(
                    arguments.conversationUuid,
                    null,
                    arguments.text,
                    arguments.documentUuid,
                    ArrayList(arguments.recipientUuidList),
                    null,
                    null,
                    null,
                    arguments.answeredMessageUuid,
                    null
                )
            }

            override fun edit(arguments: EditArguments): Single<out MessageResult> = Single.fromCallable {
                controller.get().editMessage(arguments.messageUuid, arguments.text)
            }

            override fun editMediaMessageEmotion(messageUuid: UUID, emotionCode: Int): Completable =
                Completable.fromAction {
                    // The call returns a CommandStatus, and a failed status alone would complete
                    // normally, so throwOnError raises a non-SUCCESS code as an
                    // IllegalStateException that becomes the Completable's error.
                    controller.get().editMessageEmotion(messageUuid, emotionCode).throwOnError()
                }

            override fun read(messageUuid: UUID, conversationUuid: UUID, documentUuid: UUID?): Single<out MessageResult> =
                Single.fromCallable { controller.get().getMessageWithPersonList(messageUuid, 0) }

            override fun readText(messageUuid: UUID, conversation: UUID): Single<MessageTextWithMentions> =
                Single.fromCallable { controller.get().getMessageText(messageUuid, conversation, true) }

            override fun loadDraft(
                themeUuid: UUID,
                documentUuid: UUID?,
                clearDraft: Boolean
            ): Single<out CommunicatorDraftMessage> = Single.fromCallable {
                val messageController = controller.get()
                // With clearDraft true, the draft returned by clearDraft is used; otherwise
                // getDraft reads the stored one.
                val draft = if (clearDraft) messageController.clearDraft(themeUuid)
                else messageController.getDraft(themeUuid, true)
                // The quote source is quotedMessageId, falling back to answer. For example, a
                // draft with quotedMessageId null and answer set to X reads message X; with both
                // null, no extra read happens and quoted is null.
                val quoted = (draft.quotedMessageId ?: draft.answer)?.let { uuid ->
                    messageController.getMessageWithPersonList(uuid, 0).data
                }
                CommunicatorDraftMessage(draft, quoted)
            }

            override fun saveDraft(draft: DraftArguments): Completable = Completable.fromAction {
                // orEmpty saves a null text as an empty string, and the recipients are copied into
                // a new ArrayList.
                controller.get().saveDraft(
                    draft.conversationUuid,
                    DraftMessage(
                        id = draft.draftUuid,
                        recipients = ArrayList(draft.recipientUuidList),
                        text = draft.text.orEmpty(),
                        answer = draft.answeredMessageUuid
                    )
                )
            }
        }

    override val messageResultHelper: MessageResultHelper<MessageResult, SendMessageResult> =
        object : MessageResultHelper<MessageResult, SendMessageResult> {

            // A result with null data yields an empty content list rather than null.
            override fun getMessageContent(message: MessageResult): List<MessageContentItem> =
                message.data?.content.orEmpty()

            override fun getResultError(message: MessageResult): String = message.status.errorMessage

            /**
             * У модели персоны нет данных, поэтому отправитель не переносится.
             */
            override fun getSender(message: MessageResult): IPersonModel = PersonModel()

            override fun getSentMessageUuid(message: SendMessageResult): UUID? = message.messageUuid

            override fun getSentResultError(message: SendMessageResult): String = message.status.errorMessage

            // Any code other than SUCCESS counts as an error, not only specific failure codes.
            override fun isResultError(message: MessageResult): Boolean =
                message.status.errorCode != ErrorCode.SUCCESS

            override fun isSentResultError(message: SendMessageResult): Boolean =
                message.status.errorCode != ErrorCode.SUCCESS
        }

    override val draftResultHelper: DraftResultHelper<CommunicatorDraftMessage> =
        object : DraftResultHelper<CommunicatorDraftMessage> {

            override fun getId(draft: CommunicatorDraftMessage): UUID = draft.data.id

            override fun getText(draft: CommunicatorDraftMessage): String = draft.data.text

            override fun getRecipients(draft: CommunicatorDraftMessage): List<UUID> = draft.data.recipients

            override fun getQuoteContent(draft: CommunicatorDraftMessage): QuoteContent? =
                draft.quotedMessage?.toQuoteContent()

            override fun getAnsweredMessageId(draft: CommunicatorDraftMessage): UUID? = draft.data.answer

            override fun getServiceObject(draft: CommunicatorDraftMessage): String? = draft.data.serviceObject

            // A draft is empty only when all four checks hold, so a draft with empty text but one
            // attachment, or with only a reply target, is not empty.
            override fun isEmpty(draft: CommunicatorDraftMessage): Boolean =
                draft.data.text.isEmpty() && draft.data.attachments.isEmpty() &&
                    draft.data.quotedMessageId == null && draft.data.answer == null
        }

    /**
     * The quote author is fullName when present. Otherwise it is built from the last and first
     * names with empty parts dropped: last "A" with an empty first name gives "A", and last "A"
     * with first "B" gives "A B".
     */
    private fun Message.toQuoteContent() = QuoteContent(
        uuid,
        sender.name.fullName ?: listOf(sender.name.last, sender.name.first).filter(String::isNotEmpty).joinToString(" "),
        textModel
    )

    /**
     * Used by the emotion edit, whose controller call returns only a status; the status error
     * message becomes the exception message.
     */
    private fun CommandStatus.throwOnError() {
        if (errorCode != ErrorCode.SUCCESS) throw IllegalStateException(errorMessage)
    }
}
