package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Определяет расширение для подписки на видимость кнопки переключения режима поиска [ConversationMessageSearchViewsDelegateImpl]
 *
 */
internal suspend fun ConversationMessageSearchViewsDelegateImpl.collectSwitchButtonVisible() {
    // Suspends the caller until the flow completes or the calling coroutine is cancelled.
    messageSearchCoordinator.isSwitchViewModeButtonVisible.collect(SwitchButtonVisibleCollector(this))
}
