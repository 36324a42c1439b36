/*
 * Immutable display data for a comment view: text, a color defaulting to GREY, an optional face,
 * the reminder flag and optional highlight ranges; data class equality compares all five.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2

import kotlin.ranges.IntRange

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.CommentColor
import ru.gardetra.sbis.docflow.generated.CommentColor.GREY

data class DocCommentVM(
        val comment: CharSequence?,
        val commentColor: CommentColor? = GREY,
        val face: DocFace?,
        val isReminderComment: Boolean,
        val searchHighlights: List<IntRange>? = null
)
