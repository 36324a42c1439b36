/*
 * Picks the comment text to show for a single employee: the document's comment, or else the
 * recipient's comment, or else an empty one. Raw text is used in edit state, and converted rich
 * text otherwise.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import ru.gardetra.sbis.achievements.feature.document.domain.common.CommentInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.richtext.converter.RichTextConverter

internal fun getActualCommentForSingleEmployeeState(
    documentComment: CommentInfo,
    recipient: Recipient?,
    isEditState: Boolean,
    richTextConverter: RichTextConverter,
): CharSequence {
    val comment = when {
        documentComment.raw.isNotEmpty() -> {
            documentComment
        }
        else -> {
            recipient?.comment ?: CommentInfo("", "")
        }
    }
    return when {
        isEditState -> comment.raw
        else -> {
            val convertedText = richTextConverter.convert(comment.richText)
            when {
                // If the rich text converts to nothing, the raw text is shown instead, so a
                // comment with only raw text still appears.
                convertedText.isEmpty() -> comment.raw
                else -> convertedText
            }
        }
    }
}
