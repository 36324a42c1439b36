/*
 * When the state is set, sends a voice recording as a new message. It waits for the first draft
 * UUID, pauses attachment updates, adds the recording's URI to that draft, saves the draft, clears
 * the stored draft UUID and sends the message with the current recipients, document, conversation,
 * quote and metadata. Attachment updates resume on every outcome. A failure shows a toast and
 * fires CleanStateEvent; a success notifies the view model, may close the keyboard, clears
 * attachments and loads a new draft.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.common.rx.livedata.value
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common_attachments.Attachment
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.attachments.MessagePanelAttachmentPresenterImpl
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest

/**
 * Состояние отправки нового аудио сообщения
 *
 * @param MESSAGE_RESULT тип результата получения сообщения
 * @param MESSAGE_SENT_RESULT тип результата отправки сообщения
 * @param DRAFT_RESULT тип результата получения черновика
 */
@Deprecated("https://docs.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b")
internal class SendingAudioMessageState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    private val attachment: Attachment,
    private val metaData: String
) : SendingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(model) {

    init {
        // Registers the send to run when the state is set, not at construction.
        addOnSetAction { sendNewMessage() }
    }

    private fun sendNewMessage() {
        // Requires this presenter implementation, since only it offers pause and resume of
        // attachment updates; any other presenter makes the cast throw before sending starts.
        val impl = viewModel.attachmentPresenter as MessagePanelAttachmentPresenterImpl
        viewModel.onMessageSending()
        // Only the first UUID is used; if the updater completes without one, the Single errors and
        // the error callback runs.
        val single = viewModel.liveData.getDraftUuidUpdater().firstOrError()
        // The steps are chained with andThen, so each waits for the previous one, and a failure
        // skips the rest and goes to the error callback.
        val sendMessageSingle = { uuid : UUID ->
            impl.pauseAttachmentsUpdate()
            listOf(attachment.uri)
                .let { attachmentsInteractor.addAttachments(uuid, it) }
                .andThen(viewModel.saveDraft(uuid))
                .andThen(Completable.fromCallable{ viewModel.liveData.resetDraftUuid() })
                .andThen(messageInteractor.sendMessage(
                    null,
                    attachmentPresenter.attachments,
                    liveData.recipientsUuidList,
                    liveData.document.value,
                    liveData.conversationUuid.value,
                    null,
                    null,
                    liveData.quotedMessageUuid.value,
                    null,
                    metaData
                ))
        }
        val singleL = single.flatMap { sendMessageSingle(it) }
        disposer += singleL
            .subscribe({
                // Runs on both paths so attachment updates never stay paused after a send.
                impl.resumeAttachmentsUpdate()
                // A send can complete and still carry an error in its result, so the helper checks
                // it.
                if (messageResultHelper.isSentResultError(it)) {
                    timber.log.Timber.e("Send message failure %s", messageResultHelper.getSentResultError(it))
                    liveData.showToast(resourceProvider.getString(R.string.message_panel_error_send_message))
                    fire(CleanStateEvent())
                } else {
                    viewModel.onMessageSent(it)
                    if (viewModel.shouldHideKeyboardOnClear())
                        liveData.postKeyboardEvent(ClosedByRequest)
                    viewModel.liveData.resetDraftUuid()
                    attachmentPresenter.clearAttachments()
                    // Loads a fresh draft for the same conversation, clearing recipients if the
                    // view model asks for it.
                    loadDraftForNewMessage(viewModel.conversationInfo, viewModel.shouldClearRecipients())
                }
            }, { error ->
                impl.resumeAttachmentsUpdate()
                timber.log.Timber.e(error, "Send message failure")
                liveData.showToast(resourceProvider.getString(R.string.message_panel_error_send_message))
                fire(CleanStateEvent())
            })
    }
}
