/*
 * Builds a DocCommentVM from an RpDocument by choosing between the document's own comment and a
 * passage comment, unless an applied comment overrides both. commentVm is recomputed on every
 * read. Each read wraps the document comment in a new DocPassageCommentData with a random UUID, so
 * both candidates share one type. showDocCommentPriority decides which candidate wins when both
 * exist, and the winner's ColorSchemeType is mapped back to CommentColor.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2

import java.util.UUID

import kotlin.ranges.IntRange

import ru.gardetra.sbis.docflow.generated.ColorSchemeType
import ru.gardetra.sbis.docflow.generated.CommentColor
import ru.gardetra.sbis.docflow.generated.CommentColor.GREY
import ru.gardetra.sbis.docflow.generated.CommentColor.RED
import ru.gardetra.sbis.docflow.generated.DocPassageCommentData
import ru.gardetra.sbis.docflow.generated.RpDocument

import timber.log.Timber

/**
 * Модель ячейки, которой известно содержимое элемента [RpDocument]
 *
 * @property rpDocument документ
 * @property appliedPassageComment применный (вместе с ним) комментарий документа (или пачки документов)
 * @property appliedCommentColor цвет применного комментария
 * @property showDocCommentPriority показывать сначала комментарий документа, а уже потом комментарий пачки
 */
class DocCommentAwareByRpDoc(
        val rpDocument: RpDocument,
        //  примененный (вместе с ним)
        val appliedPassageComment: String?,
        val appliedCommentColor: CommentColor?,
        val showDocCommentPriority: Boolean = false,
        val searchHighlights: List<IntRange>? = null
) : DocCommentVmAware {

    /**
     * Only RED maps to RED; every other scheme type becomes GREY.
     */
    private fun ColorSchemeType.toCommentColor() = when (this) {
        ColorSchemeType.RED -> RED
        else -> GREY
    }

    override val commentVm: DocCommentVM
        get() {
            if (appliedPassageComment != null && appliedCommentColor != null) {
                return DocCommentVM(
                    comment = appliedPassageComment,
                    commentColor = appliedCommentColor,
                    searchHighlights = searchHighlights,
                    face = null,
                    isReminderComment = false
                )
            }
            val docMainInfo = rpDocument.doc
            // A document comment candidate exists only when doc.comment is non-null; its
            // CommentColor is translated to ColorSchemeType, with the when listing GREY and RED.
            var docMainComment: DocPassageCommentData? = if (docMainInfo.comment == null) {
                null
            } else {
                DocPassageCommentData(UUID.randomUUID()).apply {
                    comment = docMainInfo.comment.orEmpty()
                    commentColor = when (docMainInfo.commentColor) {
                        GREY -> ColorSchemeType.GREY
                        RED -> ColorSchemeType.RED
                    }
                }
            }

            var commentGroupData: DocPassageCommentData? = null
            val passageCommentData = rpDocument.passageCommentData
            // Without active events, the passage list is expected to hold at most one entry: zero
            // leaves no group comment, one is taken, and two or more are logged as an error and
            // not used. With active events, the entry whose activeEventUuid equals the document's
            // activeEvent is chosen, or none if activeEvent is null or nothing matches.
            if (rpDocument.activeEvents.isEmpty()) {
                when (passageCommentData.size) {
                    0 -> {/* comment already null */
                    }
                    1 -> commentGroupData = passageCommentData.first()
                    else -> Timber.e("Unexpected commentDataList size $passageCommentData")
                }
            } else {
                commentGroupData = docMainInfo.activeEvent.takeIf { it != null }
                    ?.let { docActiveEventUUID ->
                        passageCommentData.firstOrNull { it.activeEventUuid == docActiveEventUUID }
                    }
            }
            // Example: with both candidates present, false picks the passage comment and true
            // picks the document comment; if only one exists, it is used whatever the flag is.
            val appliedData = if (showDocCommentPriority) {
                docMainComment ?: commentGroupData
            } else {
                commentGroupData ?: docMainComment
            }

            // If neither candidate exists, both the comment and the color are null.
            return DocCommentVM(
                comment = appliedData?.comment,
                commentColor = appliedData?.commentColor?.toCommentColor(),
                searchHighlights = searchHighlights,
                face = null,
                isReminderComment = false
            )
        }
}
