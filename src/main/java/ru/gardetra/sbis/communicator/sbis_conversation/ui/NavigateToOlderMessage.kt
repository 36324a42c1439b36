package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Переходит к предыдущему найденному сообщению
 */
internal suspend fun ConversationMessageSearchViewsDelegateImpl.navigateToOlderMessage() {
    // Same forwarding as for newer messages, in the opposite direction.
    messageSearchCoordinator.navigateToOlderFoundMessage()
}
