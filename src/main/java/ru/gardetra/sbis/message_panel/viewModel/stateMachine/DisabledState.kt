/*
 * Ignores every event except two. Enabling with a conversation moves to draft loading, passing its
 * document, conversation, novelty flag and recipients. Recipients can still be set before the
 * panel is enabled.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Панель выключена, пока не задана переписка ([EventEnableWithDraft]).
 */
class DisabledState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
) : BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(model) {

    init {
        event(EventEnableWithDraft::class) {
            fire(DraftLoadingStateEvent(it.documentUuid, it.conversationUuid, it.isNewConversation, it.recipients))
        }
        event(EventRecipients::class) { model.loadRecipients(it.recipients, it.isUserSelected, it.add) }
    }
}
