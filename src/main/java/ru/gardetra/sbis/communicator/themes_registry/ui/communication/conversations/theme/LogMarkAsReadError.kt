/*
 * Logs failures to mark dialogs as read at error level, attaching the throwable to a fixed
 * message.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import timber.log.Timber

private object LogMarkAsReadError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Error on mark dialogs as read cause: ")
    }
}
