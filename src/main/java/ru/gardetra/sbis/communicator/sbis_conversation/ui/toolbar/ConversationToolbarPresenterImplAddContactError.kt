package ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar

/**
 * Обрабатыает ошибку [e] добавления в список контактов.
 */
private fun ConversationToolbarPresenterImpl.onAddContactError(e: Throwable) {
    // Uses the same generic interactor error handling as the block and cancel-contact errors.
    handleInteractorException(e)
}
