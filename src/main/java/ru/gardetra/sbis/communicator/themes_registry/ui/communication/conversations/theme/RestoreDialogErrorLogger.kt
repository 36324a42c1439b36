/*
 * Logs a failed dialog restore at error level with the conversation's UUID. The conversation is
 * fixed at construction, and its uuid is read only when an error arrives.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

import timber.log.Timber

internal class RestoreDialogErrorLogger(private val conversation: ConversationModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) =
        Timber.e(error, "Error when trying to restore dialog: ${conversation.uuid}")
}
