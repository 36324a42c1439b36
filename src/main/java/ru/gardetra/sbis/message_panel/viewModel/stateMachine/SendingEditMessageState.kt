/*
 * When set, sends the edited text of an existing message. It clears the draft UUID, reads the
 * current text and calls one of two interactor edits. Every outcome clears attachments and loads a
 * new-message draft. Both an error result and a thrown failure show the edit-failure toast; a
 * success may close the keyboard and passes the result to the view model.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID
import ru.gardetra.sbis.common.rx.livedata.value
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest

/**
 * Состояние отправки редактированного сообщения
 *
 * @param MESSAGE_RESULT тип результата получения сообщения
 * @param MESSAGE_SENT_RESULT тип результата отправки сообщения
 * @param DRAFT_RESULT тип результата получения черновика
 */
@Deprecated("https://docs.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b")
internal class SendingEditMessageState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    private val messageUuid: UUID,
    private val isAttachmentsEditable: Boolean = false
) : SendingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(model) {

    init {
        addOnSetAction { sendEditedMessage() }
    }

    private fun sendEditedMessage() {
        viewModel.onMessageSending()
        viewModel.liveData.resetDraftUuid()
        // A null text is sent as an empty string.
        val text = liveData.messageText.value.orEmpty()
        // For example, a SendingEditMessageEvent with isAttachmentsEditable = true leads to
        // commitEditMessage; the default false leads to editMessage.
        val single = when {
            isAttachmentsEditable -> messageInteractor.commitEditMessage(messageUuid, text)
            else -> messageInteractor.editMessage(messageUuid, text)
        }
        disposer += single.subscribe(
                { editedMessageResult ->
                    attachmentPresenter.clearAttachments()
                    if (messageResultHelper.isResultError(editedMessageResult)) {
                        timber.log.Timber.e("Editing failure %s", messageResultHelper.getResultError(editedMessageResult))
                        liveData.showToast(resourceProvider.getString(R.string.message_panel_comment_edit_message))
                    } else {
                        if (viewModel.shouldHideKeyboardOnClear())
                            liveData.postKeyboardEvent(ClosedByRequest)
                        viewModel.onMessageEdit(editedMessageResult)
                    }
                    // Runs after both branches, so the panel returns to a new-message draft even
                    // when the edit failed.
                    loadDraftForNewMessage(viewModel.conversationInfo, viewModel.shouldClearRecipients())
                },
                {
                    // Thrown failures are not logged here, unlike error results; they only clear
                    // attachments, show the toast and reload the draft.
                    attachmentPresenter.clearAttachments()
                    liveData.showToast(resourceProvider.getString(R.string.message_panel_comment_edit_message))
                    loadDraftForNewMessage(viewModel.conversationInfo, viewModel.shouldClearRecipients())
                })
    }
}
