/*
 * Suspends while collecting the coordinator's button state flow, handing each value to a
 * NavigationButtonsStateCollector for this delegate.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Обновление доступности кнопок Предыдущее/Следующее сообщение поиска.
 */
internal suspend fun ConversationMessageSearchViewsDelegateImpl.observeNavigationButtonsState() {
    messageSearchCoordinator.navigationButtonsState
        .collect(NavigationButtonsStateCollector(this))
}
