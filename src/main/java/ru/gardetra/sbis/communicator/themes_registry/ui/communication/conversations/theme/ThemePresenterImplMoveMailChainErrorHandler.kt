/*
 * Logs a mail-chain move failure at error level through Timber, with the throwable.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import timber.log.Timber

private val moveMailChainErrorHandler: (Throwable) -> Unit = { error ->
    Timber.e(error, "Error on move mail chain to folder")
}
