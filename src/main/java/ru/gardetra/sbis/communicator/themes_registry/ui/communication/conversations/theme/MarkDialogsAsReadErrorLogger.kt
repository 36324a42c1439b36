/*
 * Logs failures of marking dialogs as read at error level through Timber, with a fixed message
 * before the stack trace.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import timber.log.Timber

internal object MarkDialogsAsReadErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Error on mark dialogs as read cause: ")
    }

}
