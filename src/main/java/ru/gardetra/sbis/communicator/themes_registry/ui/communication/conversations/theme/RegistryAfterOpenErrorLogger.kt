package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import timber.log.Timber

/**
 * Logs errors that occur after the registry is opened.
 */
internal object RegistryAfterOpenErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only logs. The error is not rethrown or handled further.
        Timber.e(e)
    }
}
