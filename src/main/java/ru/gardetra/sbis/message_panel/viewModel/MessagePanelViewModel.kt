package ru.gardetra.sbis.message_panel.viewModel

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.message_panel.attachments.MessagePanelAttachmentPresenterImpl
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.draft.MessagePanelDraftInteractor
import ru.gardetra.sbis.message_panel.interactor.message.MessagePanelMessageInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveDataImpl
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.MessagePanelStateMachine

/**
 * Модель представления панели сообщений: состояние панели ([liveData]) и машина состояний
 * ([stateMachine]), которая отправляет, редактирует и цитирует сообщения.
 */
interface MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {

    val liveData: MessagePanelLiveDataImpl
    val stateMachine: MessagePanelStateMachine<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
    val resourceProvider: ResourceProvider
    val recipientsInteractor: MessagePanelRecipientsInteractor
    val messageInteractor: MessagePanelMessageInteractor<MESSAGE_RESULT, MESSAGE_SENT_RESULT>
    val messageResultHelper: MessageResultHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT>
    val draftInteractor: MessagePanelDraftInteractor<DRAFT_RESULT>
    val draftResultHelper: DraftResultHelper<DRAFT_RESULT>
    val attachmentsInteractor: MessagePanelAttachmentsInteractor
    val attachmentPresenter: MessagePanelAttachmentPresenterImpl

    /** Переписка панели, null - пока не задана. */
    val conversationInfo: CoreConversationInfo?

    /** Задать переписку [conversationInfo]: панель включается и загружает черновик. */
    fun setConversationInfo(conversationInfo: CoreConversationInfo)

    /** Отправить набранное сообщение. */
    fun sendMessage()

    /** Задать получателей [recipients]; [add] - добавить к прежним. */
    fun loadRecipients(recipients: List<UUID>, isUserSelected: Boolean = false, add: Boolean = false)

    /** Сохранить набранное в черновик [draftUuid]. */
    fun saveDraft(draftUuid: UUID): Completable

    /** Отправка сообщения началась. */
    fun onMessageSending()

    /** Результаты отправленных сообщений, по одному на [onMessageSent]. */
    val messageSent: Observable<MESSAGE_SENT_RESULT & Any>

    /** Сообщение отправлено, [result] - результат сервиса. */
    fun onMessageSent(result: MESSAGE_SENT_RESULT)

    /** Сообщение отредактировано, [result] - результат сервиса. */
    fun onMessageEdit(result: MESSAGE_RESULT)

    /** Скрывать ли клавиатуру после очистки панели. */
    fun shouldHideKeyboardOnClear(): Boolean

    /** Очищать ли получателей после отправки. */
    fun shouldClearRecipients(): Boolean
}
