package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Переход к следующему найденному сообщению
 */
internal suspend fun ConversationMessageSearchViewsDelegateImpl.navigateToNewerMessage() {
    // Forwards to the coordinator and suspends until its call returns.
    messageSearchCoordinator.navigateToNewerFoundMessage()
}
