/*
 * Message panel state for quoting a message: the quote is shown when the state is set, then
 * session events are mapped to other states. Cancel hides the quote and goes to simple sending,
 * while recipient events stay here and reload recipients through the model.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByRequest

@Deprecated(message = "https://tracker.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b")
internal class QuotingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
        model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
        quote: EventQuote
) : BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(model) {

    init {
        // The event captured at construction supplies the sender, text and UUID that are shown.
        addOnSetAction { quote(quote) }
        event(EventSend::class) { fire(SendingQuoteMessageEvent()) }
        event(EventQuote::class) { fire(QuotingStateEvent(it)) }
        event(EventEdit::class) { fire(EditingStateEvent(it)) }
        event(EventRecipients::class) { model.loadRecipients(it.recipients, it.isUserSelected, it.add) }
        event(EventCancel::class) { clearQuote() }
        event(EventDisable::class) { fire(DisabledStateEvent()) }
        event(EventAudio::class) { fire(SendingAudioMessageEvent(it.attachment, it.metaData)) }
    }

    /**
     * Resets visibility and the quoted UUID before firing SimpleSendStateEvent; the quote text is
     * left as it was set.
     */
    private fun clearQuote() {
        liveData.setQuoteVisibility(false)
        liveData.setQuotedMessageUuid(null)
        fire(SimpleSendStateEvent())
    }

    private fun quote(quote: EventQuote) {
        val content = quote.content
        liveData.setQuoteText(content.sender, content.text)
        liveData.setQuotedMessageUuid(content.uuid)
        if (quote.showKeyboard) liveData.postKeyboardEvent(OpenedByRequest)
    }
}
