/*
 * Turns a presenter into a no-argument callback that starts conversation data loading on each
 * call.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

/**
 * Вызывает [ConversationMessagesPresenter.loadConversationData] с параметрами по умолчанию.
 */
private class ChannelHelperLoadAction(
    private val presenter: ConversationMessagesPresenter
) : Function0<Unit> {
    override fun invoke() {
        presenter.loadConversationData()
    }
}
