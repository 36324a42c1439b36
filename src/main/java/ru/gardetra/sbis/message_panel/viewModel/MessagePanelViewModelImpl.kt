/*
 * Holds the message panel state and drives it through a state machine. setConversationInfo stores
 * the conversation, pushes its identifiers into liveData and fires EventEnableWithDraft, which the
 * disabled state turns into draft loading. The state machine and liveData are built lazily on
 * first access. liveData shares this model's disposer, so its subscriptions end when onCleared
 * disposes it after stopping the machine. Sending goes to the machine as EventSend, and sent
 * results are re-emitted on messageSent. The options of the current conversation decide whether
 * clearing hides the keyboard or drops recipients.
 */
package ru.gardetra.sbis.message_panel.viewModel

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.common.rx.livedata.value
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.message_panel.attachments.MessagePanelAttachmentPresenterImpl
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.draft.MessagePanelDraftInteractor
import ru.gardetra.sbis.message_panel.interactor.message.MessagePanelMessageInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.ClearOption
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveDataImpl
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventEnableWithDraft
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventSend
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.MessagePanelStateMachine
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.MessagePanelStateMachineImpl
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Модель представления панели сообщений. Наследник запускает [stateMachine] после своей инициализации.
 *
 * @param fileUriUtil путь к файлу по его Uri для вложений.
 * @param recipientSelectionResultManager результаты выбора получателей.
 * @param attachmentRegisterModelMapper модели вложений для реестра.
 * @param subscriptionManager подписки на события сервисов; отменяются вместе с моделью.
 * @param loginInterface текущий пользователь.
 * @param allowAttachments разрешены ли вложения.
 */
open class MessagePanelViewModelImpl<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT : Any>(
    override val recipientsInteractor: MessagePanelRecipientsInteractor,
    override val messageInteractor: MessagePanelMessageInteractor<MESSAGE_RESULT, MESSAGE_SENT_RESULT>,
    override val messageResultHelper: MessageResultHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT>,
    override val draftInteractor: MessagePanelDraftInteractor<DRAFT_RESULT>,
    override val draftResultHelper: DraftResultHelper<DRAFT_RESULT>,
    protected val fileUriUtil: FileUriUtil,
    override val resourceProvider: ResourceProvider,
    protected val recipientSelectionResultManager: RecipientSelectionResultManager,
    override val attachmentsInteractor: MessagePanelAttachmentsInteractor,
    protected val attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
    protected val subscriptionManager: SubscriptionManager,
    protected val loginInterface: LoginInterface,
    val allowAttachments: Boolean = true
) : ViewModel(), MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {

    /** Подписки модели, отменяются в [onCleared]. */
    protected val disposer = CompositeDisposable()

    /**
     * Lazy, so the machine is built from this model only on its first use. That first use may come
     * from setConversationInfo, sendMessage, liveData's isEnabled or onCleared.
     */
    override val stateMachine: MessagePanelStateMachine<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
        by lazy { MessagePanelStateMachineImpl(this) }

    /**
     * liveData adds its subscriptions to this model's disposer, so they live only until onCleared
     * disposes it.
     */
    override val liveData: MessagePanelLiveDataImpl by lazy { MessagePanelLiveDataImpl(this, disposer) }

    override val attachmentPresenter = MessagePanelAttachmentPresenterImpl()

    /**
     * Stays null until setConversationInfo is called. While it is null, both
     * shouldHideKeyboardOnClear and shouldClearRecipients return false.
     */
    private var currentConversationInfo: CoreConversationInfo? = null

    override val conversationInfo: CoreConversationInfo?
        get() = currentConversationInfo

    override fun setConversationInfo(conversationInfo: CoreConversationInfo) {
        currentConversationInfo = conversationInfo
        liveData.setConversationUuid(conversationInfo.conversationUuid)
        // A conversation without a document uses its own id as the document. For example,
        // documentUuid null with conversationUuid A sets document A.
        liveData.setDocument(conversationInfo.documentUuid ?: conversationInfo.conversationUuid)
        // isNewConversation is the negation of hasConversation. In DisabledState this event leads
        // to DraftLoadingState, which skips loading a draft for a new conversation.
        stateMachine.fire(
            EventEnableWithDraft(
                conversationInfo.documentUuid,
                conversationInfo.conversationUuid,
                !conversationInfo.hasConversation,
                conversationInfo.recipients
            )
        )
    }

    override fun sendMessage() {
        stateMachine.fire(EventSend())
    }

    override fun loadRecipients(recipients: List<UUID>, isUserSelected: Boolean, add: Boolean) {
        // With add, the old and new lists are joined and duplicates dropped in first-seen order,
        // so [A, B] plus [B, C] gives [A, B, C]. Without add, the list is replaced as given.
        liveData.setRecipients(if (add) (liveData.recipientsUuidList + recipients).distinct() else recipients)
    }

    override fun saveDraft(draftUuid: UUID): Completable {
        // Without a conversation the interactor is never called, and the returned Completable
        // completes at once.
        val conversationUuid = liveData.conversationUuid.value ?: return Completable.complete()
        return draftInteractor.saveDraft(
            DraftArguments(
                conversationUuid,
                draftUuid,
                liveData.messageText.value,
                liveData.recipientsUuidList,
                liveData.quotedMessageUuid.value
            )
        )
    }

    override fun onMessageSending() = Unit

    /**
     * A PublishSubject: a subscriber gets only results sent after it subscribed, and nothing is
     * replayed.
     */
    override val messageSent: PublishSubject<MESSAGE_SENT_RESULT & Any> = PublishSubject.create()

    /**
     * The subject carries only non-null values, so a null result throws here instead of being
     * emitted.
     */
    override fun onMessageSent(result: MESSAGE_SENT_RESULT) = messageSent.onNext(result!!)

    override fun onMessageEdit(result: MESSAGE_RESULT) = Unit

    /**
     * True only when a conversation is set and its options contain HIDE_KEYBOARD. A missing
     * conversation or missing options give false, and the same rule applies to CLEAR_RECIPIENTS
     * below.
     */
    override fun shouldHideKeyboardOnClear(): Boolean =
        conversationInfo?.options?.contains(ClearOption.HIDE_KEYBOARD) == true

    override fun shouldClearRecipients(): Boolean =
        conversationInfo?.options?.contains(ClearOption.CLEAR_RECIPIENTS) == true

    /**
     * Stops the machine first, then disposes the shared disposer, which also ends the
     * subscriptions made by liveData.
     */
    override fun onCleared() {
        stateMachine.stop()
        disposer.dispose()
        super.onCleared()
    }
}
