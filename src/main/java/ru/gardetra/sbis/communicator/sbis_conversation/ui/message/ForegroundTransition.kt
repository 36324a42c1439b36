package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

/**
 * Checks if we have a "foregrounding" transition,
 * that is when the app was not in the foreground before, but is now.
 * @param prev Previous "is foreground" status.
 * @param curr Current "is foreground" status.
 * @return True if it's considered a start of a new foreground transition.
 */
private suspend fun isForegroundTransition(prev: Boolean, curr: Boolean): Boolean = !prev && curr
