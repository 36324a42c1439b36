/*
 * Builds a DocCommentVM from a RegistryRpDocument, recomputing it on every read of commentVm. An
 * applied passage comment overrides everything, but only when both its text and its color are
 * given. Otherwise the runtime type of the comment value decides the text, color, face and
 * reminder flag. Search highlights are passed through unchanged on both paths.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2

import kotlin.ranges.IntRange

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.CommentColor
import ru.gardetra.sbis.docflow.generated.CommentColor.GREY
import ru.gardetra.sbis.docflow.generated.CommentColor.RED
import ru.gardetra.sbis.mobile.docflow.generated.DocComment
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument
import ru.gardetra.sbis.mobile.docflow.generated.ReminderComment

class DocCommentAwareByRegistryRpDoc(
        val registryRpDoc: RegistryRpDocument,
        //  примененный (вместе с ним)
        val appliedPassageComment: String? = null,
        val appliedCommentColor: CommentColor? = null,
        val searchHighlights: List<IntRange>? = null,
) : DocCommentVmAware {

    /**
     * Maps the color string of a DocComment: "danger" gives RED, while "unaccented" or any other
     * string gives GREY.
     */
    private fun String.toCommentColor() = when(this) {
        "unaccented" -> GREY
        "danger" -> RED
        else -> GREY
    }

    override val commentVm: DocCommentVM
        get() {
            // If only one of the applied text and color is set, the applied comment is ignored and
            // the document's own comment is used.
            if (appliedPassageComment != null && appliedCommentColor != null) {
                return DocCommentVM(
                    comment = appliedPassageComment,
                    commentColor = appliedCommentColor,
                    isReminderComment = false,
                    face = null,
                    searchHighlights = searchHighlights
                )
            }
            val commentValue = registryRpDoc.comment.getValue()
            val docComment: String?
            var commentColor: CommentColor = GREY
            var face: DocFace? = null
            var isReminderComment = false
            // A DocComment supplies text, color and face. A ReminderComment supplies only text,
            // keeping GREY and no face but setting the reminder flag. Any other value yields a
            // null comment with those defaults.
            if (commentValue is DocComment) {
                docComment = commentValue.text
                commentColor = commentValue.color.toCommentColor()
                face = commentValue.face
            } else if (commentValue is ReminderComment) {
                docComment = commentValue.text
                isReminderComment = true
            } else docComment = null

            return DocCommentVM(
                comment = docComment,
                commentColor = commentColor,
                isReminderComment = isReminderComment,
                face = face,
                searchHighlights = searchHighlights
            )
        }
}
