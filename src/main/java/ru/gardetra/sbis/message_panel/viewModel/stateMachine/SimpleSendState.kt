/*
 * Idle input state of the message panel. On entry it can prefill shared text. Each handled panel
 * event becomes a transition to the matching sending, quoting, editing, replaying, sharing,
 * disabled or draft-loading state. Recipient changes are the only event handled in place: the
 * model loads the recipients, with their user-selected and add flags, and no transition is fired.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Обычный ввод сообщения; [content] - то, чем делятся, подставляется в поле ввода.
 */
open class SimpleSendState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    content: ShareContent? = null
) : BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(model) {

    init {
        // Only shared text is put into the input field; other kinds of shared content set nothing
        // here. The text is set again each time the state is entered.
        if (content is ru.gardetra.sbis.toolbox_decl.share.ShareContent.Text) addOnSetAction { liveData.setMessageText(content.content.toString()) }
        event(EventSend::class) { fire(SendingSimpleMessageEvent()) }
        event(EventRecipients::class) { model.loadRecipients(it.recipients, it.isUserSelected, it.add) }
        event(EventQuote::class) { fire(QuotingStateEvent(it)) }
        event(EventEdit::class) { fire(EditingStateEvent(it)) }
        event(EventReplay::class) { fire(ReplayingStateEvent(it)) }
        event(EventShare::class) { fire(SharingStateEvent(it.content)) }
        event(EventSign::class) { fire(SendingSignMessageEvent(it.action)) }
        event(EventAudio::class) { fire(SendingAudioMessageEvent(it.attachment, it.metaData)) }
        event(EventDisable::class) { fire(DisabledStateEvent()) }
        event(EventEnableWithDraft::class) {
            fire(DraftLoadingStateEvent(it.documentUuid, it.conversationUuid, it.isNewConversation, it.recipients))
        }
    }
}
