package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Определяет расширение для подписки на состояние кнопки переключения режима поиска [ConversationMessageSearchViewsDelegateImpl]
 *
 */
internal suspend fun ConversationMessageSearchViewsDelegateImpl.collectSwitchButtonState() {
    // Does not return until the flow completes, so cancelling the calling coroutine is what stops
    // it.
    messageSearchCoordinator.isSwitchViewModeButtonState.collect(SwitchButtonStateCollector(this))
}
