package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Определяет расширение для подписки на выбранное лицо [ConversationMessageSearchViewsDelegateImpl]
 *
 */
internal suspend fun ConversationMessageSearchViewsDelegateImpl.collectSelectedPerson() {
    // Does not return until the flow completes, so cancelling the calling coroutine is what stops
    // it.
    messageSearchCoordinator.selectedPerson.collect(SelectedPersonCollector(this))
}
