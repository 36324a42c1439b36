/*
 * Joins the comment and shared text into one message, comment first and on its own line, or
 * returns whichever is non-empty.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.utils

internal fun getMessageText(shareText: String, comment: String): String = when {
    shareText.isNotEmpty() && comment.isNotEmpty() -> "$comment\n$shareText"
    comment.isNotEmpty() -> comment
    shareText.isNotEmpty() -> shareText
    else -> comment
}
