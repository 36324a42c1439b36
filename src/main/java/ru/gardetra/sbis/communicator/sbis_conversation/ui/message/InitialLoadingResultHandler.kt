/*
 * Turns a presenter into a one-argument callback that hands each initial conversation loading
 * result to the presenter's processing method.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import ru.gardetra.sbis.communicator.sbis_conversation.interactor.data.ConversationDataInteractor

/**
 * Ссылка на [ConversationMessagesPresenter.processInitialConversationLoadingResult].
 */
private class InitialLoadingResultHandler(
    private val presenter: ConversationMessagesPresenter
) : Function1<ConversationDataInteractor.ConversationDataResult, Unit> {
    /**
     * The result reaches the presenter unchanged, with no filtering or transformation here.
     */
    override fun invoke(result: ConversationDataInteractor.ConversationDataResult) {
        presenter.processInitialConversationLoadingResult(result)
    }
}
