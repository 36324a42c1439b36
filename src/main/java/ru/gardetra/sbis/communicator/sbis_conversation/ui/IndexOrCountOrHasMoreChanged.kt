package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Ничего не делает: служит лишь сигналом об изменении индекса, количества
 * или наличия ещё найденных сообщений при поиске.
 */
internal suspend fun ConversationMessageSearchViewsDelegateImpl.onIndexOrCountOrHasMoreChanged(index: Int, count: Int, hasMore: Boolean) {

}
