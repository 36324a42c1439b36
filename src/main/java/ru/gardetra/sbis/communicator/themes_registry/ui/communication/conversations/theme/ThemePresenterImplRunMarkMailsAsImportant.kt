/*
 * Sets the important flag on the conversations' mails, then applies the status on the main
 * dispatcher.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

private suspend inline fun ThemePresenterImpl.runMarkMailsAsImportant(
    conversations: List<ConversationModel>,
    important: Boolean,
    crossinline onSuccess: () -> Unit
) {
    // Conversations lacking a messageUuid are dropped; with none left, nothing is called and
    // onSuccess never runs.
    val mailIds = conversations.mapNotNull { it.messageUuid }
    if (mailIds.isEmpty()) return

    val status = mailListInteractor.markAsImportant(mailIds, important)
    withContext(Dispatchers.Main) {
        applyMarkAsImportantResult(status, onSuccess)
    }
}
