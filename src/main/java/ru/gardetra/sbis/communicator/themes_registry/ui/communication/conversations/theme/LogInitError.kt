/*
 * Logs a throwable at error level through Timber, with no message.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import timber.log.Timber

private object LogInitError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Timber.e(it)
}
