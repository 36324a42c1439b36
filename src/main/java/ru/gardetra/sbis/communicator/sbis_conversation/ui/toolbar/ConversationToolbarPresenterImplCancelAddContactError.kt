package ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar

/**
 * Обрабатыает ошибку [e] удаления из списка контактов.
 */
private fun ConversationToolbarPresenterImpl.onCancelAddContactError(e: Throwable) {
    // Same handling as the add-contact and block-person errors.
    handleInteractorException(e)
}
