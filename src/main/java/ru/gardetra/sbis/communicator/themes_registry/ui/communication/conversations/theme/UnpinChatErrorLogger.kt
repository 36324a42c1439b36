/*
 * Logs a failed chat unpin at error level with the UUID of the conversation captured at
 * construction, read when the error is logged.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

import timber.log.Timber

internal class UnpinChatErrorLogger(private val conversation: ConversationModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) =
        Timber.e(error, "Error when trying to unpin chat: ${conversation.uuid}")
}
