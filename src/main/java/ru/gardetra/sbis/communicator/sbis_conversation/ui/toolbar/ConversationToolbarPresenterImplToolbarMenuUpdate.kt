/*
 * Recomputes the conversation options, then shows them as the toolbar menu.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar

/**
 * Обновляет меню диалога.
 */
private suspend fun ConversationToolbarPresenterImpl.updateToolbarMenu() {
    updateConversationMenuOptions()
    // Does nothing while mView is null.
    mView?.showConversationOptionsMenu(conversationOptions)
}
