package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import timber.log.Timber

/**
 * Logs errors when trying to create a draft dialog.
 */
private val DraftDialogErrorLogger: (Throwable?) -> Unit = {
    Timber.w(it, "Failed to create draft dialog")
}
