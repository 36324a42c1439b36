/*
 * On entering, optionally clears the input and quote and applies the given recipients. It then
 * either moves on at once or loads the draft through the model's draftInteractor and fills the
 * panel from it. Success and failure both end by firing targetStateEvent. The load subscription is
 * kept in disposer, so leaving the state earlier cancels it.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import timber.log.Timber

/**
 * Загрузка черновика переписки [conversationUuid] (документа [documentUuid]) в панель; затем переход по
 * [targetStateEvent]. [autohide] - сначала очистить поле ввода и цитату, [clearDraft] - начать черновик заново.
 * У новой переписки ([isNewConversation]) черновика нет; её получатели - [recipients].
 */
open class DraftLoadingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    documentUuid: UUID?,
    conversationUuid: UUID?,
    isNewConversation: Boolean = false,
    recipients: List<UUID> = emptyList(),
    autohide: Boolean = true,
    clearDraft: Boolean = false
) : BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(model) {

    /** Переход после загрузки. */
    open val targetStateEvent: SessionStateEvent = SimpleSendStateEvent()

    init {
        addOnSetAction {
            if (autohide) {
                liveData.setMessageText("")
                liveData.setQuotedMessageUuid(null)
                liveData.setQuoteVisibility(false)
            }
            if (recipients.isNotEmpty()) model.loadRecipients(recipients)
            // With no conversation, or a new one, there is no draft to load, so the state moves on
            // straight away.
            if (conversationUuid == null || isNewConversation) {
                fire(targetStateEvent)
            } else {
                disposer += load(model, conversationUuid, documentUuid, clearDraft)
            }
        }
    }

    private fun load(
        model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
        conversationUuid: UUID,
        documentUuid: UUID?,
        clearDraft: Boolean
    ): Disposable = model.draftInteractor.loadDraft(conversationUuid, documentUuid, clearDraft).subscribe(
        { draft ->
            val helper = model.draftResultHelper
            // The draft id is stored even when the draft is empty.
            liveData.setDraftUuid(helper.getId(draft))
            if (!helper.isEmpty(draft)) {
                liveData.setMessageText(helper.getText(draft))
                // An empty recipient list in the draft leaves the current recipients alone, such
                // as those applied on entering.
                helper.getRecipients(draft).takeIf { it.isNotEmpty() }?.let { model.loadRecipients(it) }
                helper.getQuoteContent(draft)?.let {
                    liveData.setQuoteText(it.sender, it.text)
                    liveData.setQuotedMessageUuid(it.uuid)
                }
            }
            fire(targetStateEvent)
        },
        { error ->
            Timber.w(error, "Draft loading failure")
            // A failed load is only logged, and the panel keeps whatever was cleared or set on
            // entering.
            fire(targetStateEvent)
        }
    )
}
