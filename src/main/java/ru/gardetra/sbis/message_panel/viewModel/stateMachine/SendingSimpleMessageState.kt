/*
 * Sends the typed message through the message interactor as soon as the state is set. The request
 * carries the text, attachments, recipients, document, conversation, sign action, draft uuid and
 * quoted message. When the text and attachments are both empty, no request is made. On success the
 * panel is cleared and loadDraftForNewMessage takes over. If the helper reports an error in the
 * result, or the stream fails, a toast is shown and CleanStateEvent(false) is fired.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.value
import ru.gardetra.sbis.communicator.generated.SignActions
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest
import timber.log.Timber

/**
 * Отправка набранного сообщения (с действием [signActions], если задано). Пустое сообщение без вложений не
 * отправляется. Отправка не отменяется уходом из состояния. После отправки панель очищается и загружает
 * черновик нового сообщения; при ошибке текст остаётся.
 */
open class SendingSimpleMessageState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
) : SendingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(model) {

    /**
     * Subclasses override this to attach a sign action; null sends an ordinary message.
     */
    open val signActions: SignActions? = null

    init {
        addOnSetAction { send() }
    }

    private fun send() {
        // The text is trimmed and null becomes empty, so whitespace-only input counts as empty.
        // For example, "   " with no attachments goes straight to the clean state without a
        // request.
        val text = liveData.messageText.value?.trim().orEmpty()
        if (text.isEmpty() && attachmentPresenter.attachments.isEmpty()) {
            fire(CleanStateEvent(false))
            return
        }
        // The view model is notified before the request starts, so it learns of the send even when
        // the request later fails.
        viewModel.onMessageSending()
        messageInteractor.sendMessage(
            text,
            attachmentPresenter.attachments,
            liveData.recipientsUuidList,
            liveData.document.value,
            liveData.conversationUuid.value,
            signActions,
            liveData.draftUuid.getDataValue(),
            liveData.quotedMessageUuid.value,
            null,
            null
        ).subscribe(
            { result ->
                if (messageResultHelper.isSentResultError(result)) {
                    Timber.e("Send message failure %s", messageResultHelper.getSentResultError(result))
                    onError()
                } else {
                    // On success the keyboard may close first. Then the text, draft uuid and
                    // attachments are cleared before the new draft is requested with the current
                    // conversation info.
                    viewModel.onMessageSent(result)
                    if (viewModel.shouldHideKeyboardOnClear()) liveData.postKeyboardEvent(ClosedByRequest)
                    liveData.setMessageText("")
                    liveData.resetDraftUuid()
                    attachmentPresenter.clearAttachments()
                    loadDraftForNewMessage(viewModel.conversationInfo, viewModel.shouldClearRecipients())
                }
            },
            { error ->
                Timber.w(error)
                onError()
            }
        )
    }

    /**
     * Both failure paths end here: a result the helper marks as an error and an error from the
     * stream. Each shows the same toast and leaves the state in the same way.
     */
    private fun onError() {
        liveData.showToast(resourceProvider.getString(R.string.message_panel_error_send_message))
        fire(CleanStateEvent(false))
    }
}
