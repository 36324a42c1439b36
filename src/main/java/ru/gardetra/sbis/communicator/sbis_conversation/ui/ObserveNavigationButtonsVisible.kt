package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Автоматическое добавление и удаление кнопок Предыдущее/Следующее сообщение поиска.
 */
internal suspend fun ConversationMessageSearchViewsDelegateImpl.observeNavigationButtonsVisible() {
    // Suspends until the flow completes; launch it in its own coroutine.
    messageSearchCoordinator.isNavigationButtonsVisible
        .collect(AddOrRemoveNavigationButtonsCollector(this))
}
