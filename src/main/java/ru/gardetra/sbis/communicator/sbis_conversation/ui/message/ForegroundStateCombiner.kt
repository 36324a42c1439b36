package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

/**
 * Класс для [ConversationMessagesPresenter.subscribeOnAppForegroundEvents].
 */
private object ForegroundStateCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend operator fun invoke(
        isForeground: Boolean,
        isSignDialogOpen: Boolean
    ): Boolean {
        // True only when the app is in the foreground and the sign dialog is not open.
        return isForeground && !isSignDialogOpen
    }
}
