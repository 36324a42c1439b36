/*
 * Reads shared text and shared file URIs from an intent's extras and converts them into content
 * for the message panel. A result is produced only when at least one of the two is present.
 */
package ru.gardetra.sbis.socnet_comment.data

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ru.gardetra.sbis.message_panel.helper.createSharedContent

class CommentListShareContent(
    private val sharedText: String?,
    private val sharedFiles: List<String>?
) {
    fun toMessagePanelShareContent() = createSharedContent(sharedText, sharedFiles)

    companion object {
        fun fromArguments(args: Bundle): CommentListShareContent? {
            val sharedUris = args.getParcelableArrayList<Uri>(Intent.EXTRA_STREAM)
            // Each URI is converted to its string form, and a missing extra leaves the list null.
            val sharedFilesUris = sharedUris?.mapTo(mutableListOf()) { it.toString() }
            val sharedText = args.getString(Intent.EXTRA_TEXT)

            // Returns null only when the text is null or empty and the file list is null or empty.
            // For example, empty text with a single URI still yields content.
            return if (!sharedText.isNullOrEmpty() || !sharedFilesUris.isNullOrEmpty()) {
                CommentListShareContent(sharedText, sharedFilesUris)
            } else {
                null
            }
        }
    }
}
