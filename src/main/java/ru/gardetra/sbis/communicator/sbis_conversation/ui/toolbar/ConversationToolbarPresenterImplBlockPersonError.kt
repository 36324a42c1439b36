package ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar

/**
 * Обрабатыает ошибку [e] блокировки пользователя.
 */
private fun ConversationToolbarPresenterImpl.onBlockPersonConfirmedError(e: Throwable) {
    // Same handling as the add-contact and cancel-contact errors.
    handleInteractorException(e)
}
