/*
 * Turns the presenter into an error callback that passes each received Throwable straight to its
 * conversation loading error handling.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

/**
 * Ссылка на [ConversationMessagesPresenter.processConversationDataLoadingError].
 */
private class LoadingErrorHandler(
    private val presenter: ConversationMessagesPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        presenter.processConversationDataLoadingError(throwable)
    }
}
