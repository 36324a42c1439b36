/*
 * Asks the interactor whether the selected message is rich; false when none is selected or its
 * uuid is null.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

/**
 * Признак того, что сообщение является богатым.
 */
private suspend fun BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>.isRichnessMessage(): Boolean {
    return conversationState.selectedMessage?.uuid?.let { interactor.checkMessageRichness(it) } ?: false
}
