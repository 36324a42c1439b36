/*
 * Shows quote progress on the new state's message, or hides it on the old state's message, then
 * returns the new state unchanged.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.data.model.MessagesLoadingState

private fun BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>.subscribeOnQuoteLoadingState(
    oldState: MessagesLoadingState,
    state: MessagesLoadingState
): MessagesLoadingState {
    // A quote state must carry messageUuid, or the !! throws.
    if (state.isQuote) {
        changeProgressInMessage(state.messageUuid!!, true)
    } else if (oldState.isQuote) {
        changeProgressInMessage(oldState.messageUuid!!, false)
    }
    return state
}
