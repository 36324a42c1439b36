package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Определяет расширение для подписки на запрос поиска [ConversationMessageSearchViewsDelegateImpl]
 *
 */
internal suspend fun ConversationMessageSearchViewsDelegateImpl.collectSearchQuery() {
    // Suspends the caller until the flow completes or the calling coroutine is cancelled.
    messageSearchCoordinator.searchQuery.collect(SearchQueryCollector(this))
}
